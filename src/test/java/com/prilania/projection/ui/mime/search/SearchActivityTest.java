/*
 * Adds four files to the media store and drives SearchActivity's keyword box through the IME
 * search action. It checks the empty-keyword toast, the no-result toast and a keyword that matches
 * image, audio and video names alike. It then checks that tapping the video result, and the first
 * option in the dialog that opens, starts VideoProjectionActivity with that file and records it in
 * history. Finally it checks that recreating the activity while the dialog is up shows the dialog
 * again.
 */
package com.prilania.projection.ui.mime.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.AppTestSupport;
import com.prilania.projection.dao.DatabaseManager;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.ui.mime.cast.VideoProjectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchesAllTypesAndCastsTappedResult() throws Exception {
        AppTestSupport.setUp();
        // The expected order at 213 (image, audio, video) fits both the ascending last arguments
        // (…100, …200, …300) and an images-audio-video ordering. The fourth file's name lacks the
        // keyword and is there to be filtered out.
        File video = AppTestSupport.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "海上日出.mp4", 4096, 90000L, 1700000300L);
        AppTestSupport.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "海浪.mp3", 2048, 60000L, 1700000200L);
        AppTestSupport.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "海边.jpg", 1024, null, 1700000100L);
        AppTestSupport.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "山.jpg", 1024, null, 1700000400L);

        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        EditText keyword = activity.findViewById(R.id.edit_text);
        RecyclerView results = activity.findViewById(R.id.recycler);
        // The search action fires before any text is entered, so the keyword is empty.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入文件名称", AppTestSupport.latestToast());
        // This keyword matches none of the four names.
        search(keyword, "湖");
        assertEquals("没有搜索到内容", AppTestSupport.latestToast());
        assertEquals(0, results.getChildCount());

        search(keyword, "海");
        assertEquals(3, results.getChildCount());
        String[] titles = {"海边.jpg", "海浪.mp3", "海上日出.mp4"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) results.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }

        // Child 2 is the video. The idle lets the dialog show before its frame_layout's first
        // child is tapped.
        results.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.frame_layout)).getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoProjectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(video.getPath(), ((List<MediaFile>) started.getSerializableExtra("ARG_SELECTED_FILES")).get(0).path);
        // The history row stores the same path that addMedia returned for the video file.
        assertEquals(video.getPath(), DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getProjectionHistoryDao().getAll().get(0).mediaFile.path);

        // Rotating while the dialog shows rebuilds it.
        results.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity. The dialog found afterwards must be
        // showing, so it was shown again rather than left dismissed.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The media store is read off the main thread, while the loading dialog shows. */
    private static void search(EditText keyword, String text) throws InterruptedException {
        keyword.setText(text);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Taken right after the search action, this must be the loading dialog, already showing.
        // Polling until it hides marks the query as finished, and a false result from waitFor
        // fails the test.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(AppTestSupport.waitFor(() -> !loading.isShowing()));
    }
}
