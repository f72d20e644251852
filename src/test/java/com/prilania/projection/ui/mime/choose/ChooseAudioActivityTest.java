/*
 * Seeds two audio files in the media store, opens the audio picker and drives its rows through the
 * dialog each row opens. It checks the list order and the row text, then plays both files and
 * casts the newer one. Results are read from toasts, from the started intent and from the
 * projection history table. AppTestSupport.setUp must run first, and the read grant, the media and
 * the player info must all be in place before the activity is built, because the list loads as the
 * screen starts.
 */
package com.prilania.projection.ui.mime.choose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.AppTestSupport;
import com.prilania.projection.dao.DatabaseManager;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.ui.mime.cast.AudioProjectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ChooseAudioActivityTest {

    @Test
    public void playsAndCastsTappedAudio() throws Exception {
        AppTestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppTestSupport.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "晨曲.mp3", 1024, 60000L, 1600000000L);
        File song = AppTestSupport.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "晚风.mp3", 1536, 180000L, 1700000000L);
        // Only this file gets player info, keyed by the data source its path maps to; the 180000
        // ms duration matches the one stored with the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(song.getPath())), new ShadowMediaPlayer.MediaInfo(180000, 0));

        ChooseAudioActivity activity = Robolectric.buildActivity(ChooseAudioActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The list fills after setup returns, so the test waits for both rows before reading them.
        AppTestSupport.waitFor(() -> recycler.getChildCount() == 2);
        assertEquals(2, recycler.getChildCount());
        // Row 0 is the file added later (1700000000 against 1600000000), so the list runs newest
        // first.
        View row = recycler.getChildAt(0);
        assertEquals("晚风.mp3", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The stored time is in seconds, and the row shows it as a yyyy-MM-dd date of 1700000000 ×
        // 1000 ms in the default time zone.
        assertEquals(DateFormat.format("yyyy-MM-dd", new Date(1700000000000L)).toString(),
                ((TextView) row.findViewById(R.id.date)).getText().toString());
        // 1536 bytes / 1024 = 1.5, shown with two decimals and a KB unit.
        assertEquals("1.50KB", ((TextView) row.findViewById(R.id.size)).getText().toString());

        tap(row, R.id.play);
        assertEquals("播放晚风.mp3成功", AppTestSupport.latestToast());
        // 晨曲.mp3 has no playable data, so the player cannot be made.
        tap(recycler.getChildAt(1), R.id.play);
        assertEquals("播放晨曲.mp3失败", AppTestSupport.latestToast());
        tap(row, R.id.projection);
        // The projection button starts the cast screen with the picked file as a serializable
        // MediaFile, and it also stores that file in the projection history.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioProjectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(song.getPath(), ((MediaFile) started.getSerializableExtra("ARG_SELECTED_FILE")).path);
        assertEquals(song.getPath(), DatabaseManager.getInstance(app).getProjectionHistoryDao().getAll().get(0).mediaFile.path);
    }

    /** Taps the row, then the given button of the AudioDialog that opens. */
    private static void tap(View row, int button) {
        row.performClick();
        // Idling the main looper after each click lets the dialog show, and lets posted work such
        // as the toast run, before the next step reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
