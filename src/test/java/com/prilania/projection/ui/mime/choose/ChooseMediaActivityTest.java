/*
 * Seeds three images and one video, then runs the grid picker once per type through choose. Each
 * run waits for the tiles and checks the column count. It rebinds the grid, checks that a press
 * with nothing selected only toasts, ticks every tile, presses the cast button twice and reads the
 * list handed to the cast screen. After both runs the projection history table is counted.
 */
package com.prilania.projection.ui.mime.choose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.AppTestSupport;
import com.prilania.projection.dao.DatabaseManager;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.MediaFileType;
import com.prilania.projection.ui.mime.cast.ImageProjectionActivity;
import com.prilania.projection.ui.mime.cast.VideoProjectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseMediaActivityTest {

    @Test
    public void castsCheckedImagesAndVideos() throws Exception {
        AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Images are added with a null duration; only the video carries one, 5000 ms.
        AppTestSupport.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "old.jpg", 2048, null, 1700000000L);
        // This zero-byte image is the newest, yet it is never listed: the image run expects only
        // new.jpg and old.jpg.
        AppTestSupport.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "empty.jpg", 0, null, 1700000300L);
        AppTestSupport.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "new.jpg", 1024, null, 1700000200L);
        AppTestSupport.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", 4096, 5000L, 1700000100L);

        // Names are expected newest first: new.jpg (1700000200) comes before old.jpg (1700000000).
        List<MediaFile> images = choose(MediaFileType.IMAGE, 3, ImageProjectionActivity.class, "new.jpg", "old.jpg");
        assertEquals(MediaFileType.IMAGE, images.get(0).type);
        List<MediaFile> videos = choose(MediaFileType.VIDEO, 2, VideoProjectionActivity.class, "clip.mp4");
        assertEquals(5000L, (long) videos.get(0).duration);
        // 3 is the two cast images plus the one cast video, so the second press in each run
        // records nothing more.
        assertEquals(3, DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getProjectionHistoryDao().getAll().size());
    }

    /** Checks every tile the grid shows, presses the button twice and returns the files the cast screen gets. */
    @SuppressWarnings("unchecked")
    private List<MediaFile> choose(MediaFileType type, int columns, Class<?> screen, String... names) throws Exception {
        ChooseMediaActivity activity = Robolectric.buildActivity(ChooseMediaActivity.class,
                new Intent().putExtra(ChooseMediaActivity.ARG_MEDIA_FILE_TYPE, type)).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Button count = activity.findViewById(R.id.count);
        // Tiles bind after setup returns, so the test waits for exactly as many tiles as there are
        // expected names.
        AppTestSupport.waitFor(() -> recycler.getChildCount() == names.length);
        // Images use three columns and videos use two.
        assertEquals(columns, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        assertEquals(names.length, recycler.getChildCount());
        // A rebound row holds only its new tile.
        recycler.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < names.length; i++) {
            assertEquals(1, ((ViewGroup) recycler.getChildAt(i)).getChildCount());
        }

        count.performClick();
        // With nothing checked the button only toasts and starts no screen; otherwise the intent
        // read below would be this one.
        assertEquals("请选择投屏文件", AppTestSupport.latestToast());
        for (int i = 0; i < names.length; i++) {
            recycler.getChildAt(i).findViewById(R.id.checkbox).performClick();
        }
        // The button label carries the checked count, for example 投屏（2） for the two images.
        assertEquals("投屏（" + names.length + "）", count.getText().toString());
        count.performClick();
        count.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The files arrive as one serializable list extra, in the same order as the grid.
        List<MediaFile> files = (List<MediaFile>) started.getSerializableExtra("ARG_SELECTED_FILES");
        assertEquals(names.length, files.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], files.get(i).displayName);
        }
        return files;
    }
}
