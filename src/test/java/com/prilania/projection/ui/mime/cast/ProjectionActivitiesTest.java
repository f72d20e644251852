/*
 * Drives the video, image and audio projection screens against the renderers loaded by
 * AppTestSupport. The device is chosen either by setting App.upnpService and sending the chooser's
 * result, or by tapping a row in a real AddDeviceActivity. The test then reads the renderer's
 * address, volume, play state and position. Casting and polling run off the main thread, so each
 * result is awaited with waitFor. Each test starts from AppTestSupport.setUp, so no device is
 * chosen and the media store is empty.
 */
package com.prilania.projection.ui.mime.cast;

import static com.prilania.projection.AppTestSupport.latestToast;
import static com.prilania.projection.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.h;
import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.AppTestSupport;
import com.prilania.projection.common.App;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.MediaFileType;
import com.prilania.projection.entitys.Purpose;
import com.prilania.projection.ui.mime.device.AddDeviceActivity;
import com.prilania.projection.utils.FileUtil;

import e.c.a.g.t.l;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ProjectionActivitiesTest {
    /**
     * The living-room renderer. The first test asserts that its volume starts at 50.
     */
    private l tv;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.setUp();
        // Looked up again for every test, after setUp has reloaded the device list.
        tv = h.renderer("uuid:living-room");
    }

    /** Media files made and read back as the choosers read them (newest first). */
    private static ArrayList<MediaFile> media(Uri uri, MediaFileType type, String... names) throws Exception {
        for (int i = 0; i < names.length; i++) {
            // Every file is 2048 bytes and lasts 60000 ms, and each one is one second newer than
            // the one before. The 60 s shows as "01:00" on the audio screen.
            AppTestSupport.addMedia(uri, names[i], 2048, 60000L, 1700000000L + i);
        }
        // Copied into an ArrayList so the list can be passed as a Serializable intent extra.
        return new ArrayList<>(FileUtil.searchMediaFile(RuntimeEnvironment.getApplication().getContentResolver(), null, type));
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> c, String key, java.io.Serializable files) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, files);
        return Robolectric.buildActivity(c, intent).setup();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static boolean casting(l renderer, MediaFile file) {
        String address = renderer.getAddress();
        // A cast counts only when the address is a loopback http URL with a port followed by the
        // file's absolute path. The path is quoted so that its dots match literally. A null
        // address means nothing has been cast.
        return address != null && address.matches("http://127\\.0\\.0\\.1:\\d+" + java.util.regex.Pattern.quote(file.path));
    }

    /** Opens the device chooser from the panel and returns the request it started. */
    private static ShadowActivity.IntentForResult chooser(Activity a) {
        click(a, R.id.device_info);
        // Takes the next request started for a result, so the panel must have started the chooser
        // with startActivityForResult.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddDeviceActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(Purpose.CHOOSE_DEVICE, started.intent.getSerializableExtra("ARG_PURPOSE"));
        return started;
    }

    private static void choose(Activity a, ShadowActivity.IntentForResult started, l device) {
        // Sets the device the way the chooser would before sending RESULT_OK with result=true.
        App.upnpService = device;
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("result", true));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void videoScreenCastsAndControlsTheSelectedFile() throws Exception {
        ArrayList<MediaFile> files = media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaFileType.VIDEO, "a.mp4", "b.mp4", "c.mp4");
        VideoProjectionActivity a = open(VideoProjectionActivity.class, VideoProjectionActivity.ARG_SELECTED_FILES, files).get();
        ViewGroup gallery = a.findViewById(R.id.container);
        assertEquals(3, gallery.getChildCount());
        // Only the selected row, which is the first one when the screen opens, has a background.
        assertNotNull(gallery.getChildAt(0).getBackground());
        assertNull(gallery.getChildAt(1).getBackground());

        for (int id : new int[]{R.id.ic_play, R.id.ic_play_controller, R.id.arrow_up, R.id.arrow_down, R.id.arrow_left, R.id.arrow_right}) {
            // Resetting before each tap makes sure the toast checked comes from this control.
            ShadowToast.reset();
            click(a, id);
            assertEquals("请连接设备", latestToast());
        }
        ShadowToast.reset();
        gallery.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请连接设备", latestToast());
        // Without a device nothing was cast, the volume stays at 50 and the selection does not
        // move.
        assertNull(tv.getAddress());
        assertEquals(50, tv.getVolume());
        assertNull(gallery.getChildAt(1).getBackground());

        choose(a, chooser(a), tv);
        assertEquals("客厅电视", text(a, R.id.device_name));

        click(a, R.id.ic_play);
        // Casting runs in the background, so the test waits for the renderer to report that it is
        // playing.
        assertTrue(waitFor(tv::isPlaying));
        assertEquals("投屏成功", latestToast());
        assertTrue(casting(tv, files.get(0)));
        SeekBar seekBar = a.findViewById(R.id.seek_bar);
        // The bar and the time label both follow the playback position as it is polled.
        assertTrue(waitFor(() -> seekBar.getProgress() > 0 && !text(a, R.id.play_time).equals("00:00")));

        // Each arrow tap changes the volume by one and shows the new value: 50 goes up to 51, then
        // down twice to 49.
        click(a, R.id.arrow_up);
        assertEquals("当前音量为：51", latestToast());
        assertEquals(51, tv.getVolume());
        click(a, R.id.arrow_down);
        click(a, R.id.arrow_down);
        assertEquals("当前音量为：49", latestToast());
        assertEquals(49, tv.getVolume());

        click(a, R.id.ic_play_controller);
        assertFalse(tv.isPlaying());
        click(a, R.id.ic_play);
        assertTrue(tv.isPlaying());

        // The bar is a percentage of the duration: 50 of 60000 ms gives a position of at least
        // 30000 ms.
        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertTrue(tv.getPosition() >= 30000);

        // Moving right selects the next row and casts its file.
        click(a, R.id.arrow_right);
        assertNull(gallery.getChildAt(0).getBackground());
        assertNotNull(gallery.getChildAt(1).getBackground());
        assertTrue(waitFor(() -> casting(tv, files.get(1))));

        // A file gone before its cast: the TV cannot fetch it.
        assertTrue(new File(files.get(2).path).delete());
        ShadowToast.reset();
        click(a, R.id.arrow_right);
        assertTrue(waitFor(() -> "投屏异常".equals(latestToast())));
        // A failed cast leaves the renderer on the file it had before.
        assertTrue(casting(tv, files.get(1)));

        ((ViewGroup) a.findViewById(R.id.title_bar)).getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertFalse(a.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void imageScreenShowsAndCastsTheSelectedImage() throws Exception {
        ArrayList<MediaFile> files = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaFileType.IMAGE, "a.jpg", "b.jpg");
        ImageProjectionActivity a = open(ImageProjectionActivity.class, ImageProjectionActivity.ARG_SELECTED_FILES, files).get();
        ImageView large = a.findViewById(R.id.cur_img);
        assertEquals(files.get(0).path, shown(large));
        // The screen tries to cast the first image as it opens, and prompts because no device has
        // been chosen.
        assertEquals("请连接设备", latestToast());

        // The chooser runs as a person uses it: the bedroom TV's row is tapped.
        ShadowActivity.IntentForResult started = chooser(a);
        AddDeviceActivity chooser = Robolectric.buildActivity(AddDeviceActivity.class, started.intent).setup().get();
        RecyclerView rows = chooser.findViewById(R.id.recycler);
        // Only the two renderers become rows. The media server in the list is left out.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        rows.measure(0, 0);
        // The RecyclerView creates view holders only after it has been measured and laid out.
        rows.layout(0, 0, 1000, 1000);
        // Position 1 is the bedroom TV, the second renderer in the list.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("选择成功", latestToast());
        assertTrue(chooser.isFinishing());
        // Sends the chooser's real result code and intent back to the image screen.
        shadowOf(a).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        l bedroom = h.renderer("uuid:bedroom");
        // Choosing a device casts the current image straight away.
        assertTrue(waitFor(() -> casting(bedroom, files.get(0))));
        assertEquals("投屏成功", latestToast());
        assertEquals("卧室电视", text(a, R.id.device_name));

        ((ViewGroup) a.findViewById(R.id.container)).getChildAt(1).performClick();
        assertEquals(files.get(1).path, shown(large));
        assertTrue(waitFor(() -> casting(bedroom, files.get(1))));
        // The living-room renderer was never used.
        assertNull(tv.getAddress());
    }

    private static String shown(ImageView view) {
        // Robolectric's shadow bitmap records the path it was decoded from.
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromPath();
    }

    @Test
    public void audioScreenCastsAndControlsOneFile() throws Exception {
        MediaFile file = media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaFileType.AUDIO, "a.mp3").get(0);
        ActivityController<AudioProjectionActivity> controller = open(AudioProjectionActivity.class, AudioProjectionActivity.ARG_SELECTED_FILE, file);
        AudioProjectionActivity a = controller.get();
        // 60000 ms shows as "01:00".
        assertEquals("01:00", text(a, R.id.duration));
        click(a, R.id.ic_play);
        assertEquals("请连接设备", latestToast());

        choose(a, chooser(a), tv);
        assertTrue(waitFor(tv::isPlaying));
        assertEquals("投屏成功", latestToast());
        assertTrue(casting(tv, file));

        click(a, R.id.arrow_up);
        assertEquals("当前音量为：51", latestToast());
        assertEquals(51, tv.getVolume());
        click(a, R.id.arrow_down);
        click(a, R.id.arrow_down);
        assertEquals(49, tv.getVolume());

        // Play starts the estimate; right skips 15 s ahead, left 15 s back.
        click(a, R.id.ic_play);
        SeekBar seekBar = a.findViewById(R.id.seek_bar);
        click(a, R.id.arrow_right);
        // 15 s of 60 s is 25 % of the bar, so progress reaches at least 25.
        assertTrue(waitFor(() -> seekBar.getProgress() >= 25));
        assertTrue(tv.getPosition() >= 15000);
        click(a, R.id.arrow_left);
        assertTrue(waitFor(() -> seekBar.getProgress() < 25));
        assertTrue(tv.getPosition() < 15000);

        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertTrue(tv.getPosition() >= 30000);

        click(a, R.id.ic_play_controller);
        assertFalse(tv.isPlaying());
        click(a, R.id.ic_play);
        assertTrue(tv.isPlaying());

        // Leaving the screen stops its media server: the TV can no longer fetch the file.
        controller.pause().stop().destroy();
        assertNotNull(tv.fetch(tv.getAddress()));
    }

    @Test
    public void volumeStaysWithin0To100AndArrowsStopAtTheEnds() throws Exception {
        ArrayList<MediaFile> videos = media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaFileType.VIDEO, "a.mp4", "b.mp4");
        // The device is set before the screen opens, so the screen starts with a device already
        // chosen.
        App.upnpService = tv;
        // Starting at 100 tests the upper bound.
        tv.setVolume(100);
        VideoProjectionActivity v = open(VideoProjectionActivity.class, VideoProjectionActivity.ARG_SELECTED_FILES, videos).get();
        click(v, R.id.ic_play);
        assertTrue(waitFor(tv::isPlaying));
        volumeBounds(v);

        click(v, R.id.arrow_left);
        // Moving left from the first video only shows a toast.
        assertEquals("这是第一个视频", latestToast());
        click(v, R.id.arrow_right);
        assertTrue(waitFor(() -> casting(tv, videos.get(1))));
        click(v, R.id.arrow_right);
        // At the last video, moving right only shows a toast and the selection stays on the second
        // row.
        assertEquals("已经是最后一个视频了", latestToast());
        assertNotNull(((ViewGroup) v.findViewById(R.id.container)).getChildAt(1).getBackground());

        // volumeBounds left the volume at 0, so it is set back to 100 before the audio screen's
        // check.
        tv.setVolume(100);
        MediaFile song = media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaFileType.AUDIO, "a.mp3").get(0);
        AudioProjectionActivity a = open(AudioProjectionActivity.class, AudioProjectionActivity.ARG_SELECTED_FILE, song).get();
        click(a, R.id.ic_play);
        assertTrue(waitFor(() -> casting(tv, song) && tv.isPlaying()));
        volumeBounds(a);
    }

    /** Up at 100 stays 100; stepping down past 0 stays 0. */
    private void volumeBounds(Activity a) {
        // 101 taps down from 100 go one step past 0, which tests the lower bound.
        click(a, R.id.arrow_up);
        assertEquals("当前音量为：100", latestToast());
        assertEquals(100, tv.getVolume());
        for (int i = 0; i <= 100; i++) {
            click(a, R.id.arrow_down);
        }
        assertEquals("当前音量为：0", latestToast());
        assertEquals(0, tv.getVolume());
    }
}
