/*
 * Test fixture for shared app state. setUp resets the static state that would otherwise carry over
 * between tests: it loads the device list, registers MediaProvider under the "media" authority,
 * clears App.upnpService and drops DatabaseManager's singleton through reflection. addMedia makes
 * real files that the media store points to. waitFor lets background work post back to the main
 * thread, and latestToast reads text from ToastUtils2's own view.
 */
package com.prilania.projection;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cast.dlna.dmc.h;
import com.android.providers.media.MediaProvider;
import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.common.App;
import com.prilania.projection.dao.DatabaseManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Gives the stand-ins their settings and waits for what the app does off the main thread. */
public class AppTestSupport {
    /**
     * Three entries separated by ';', each with four fields separated by '|'. The last field of
     * each entry is the uuid that the tests look devices up by.
     */
    public static final String RENDERERS = "客厅电视|KD-55X9000|MediaRenderer|uuid:living-room;卧室电视|L43M5|MediaRenderer|uuid:bedroom;NAS|DS218|MediaServer|uuid:nas";

    /** Two renderers and a media server on the network, an empty media store and database, no device chosen. */
    public static void setUp() throws Exception {
        h.configure(RENDERERS);
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        App.upnpService = null;
        // DatabaseManager keeps its singleton in a private static field. Setting it to null means
        // no instance survives from an earlier test.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Makes a file of the given size and records it in the media store, as the media scanner would. */
    public static File addMedia(Uri uri, String name, int size, Long duration, long modifiedSeconds) throws Exception {
        // The name must contain a '.', because otherwise lastIndexOf returns -1 and the title
        // substring throws.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes zero-filled bytes so that the file on disk has exactly the SIZE that is
            // recorded.
            out.write(new byte[size]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, name.substring(0, name.lastIndexOf('.')));
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.SIZE, size);
        // DATE_MODIFIED is in seconds. A larger value sorts as newer.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modifiedSeconds);
        // duration may be null, as it is for images.
        values.put(MediaStore.MediaColumns.DURATION, duration);
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
        return file;
    }

    /** Runs the main looper while real time passes, until the condition holds or 5 s are over. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms of sleep give about 5 s, plus whatever time the main-looper tasks
        // take.
        for (int i = 0; i < 100; i++) {
            // Runs the tasks posted to the main looper, including results that background threads
            // have posted back, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        // Some callers ignore this result and only use the call to wait up to the limit.
        return false;
    }

    /** The text of the latest toast, which ToastUtils2 shows in its own layout. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown since the last ShadowToast reset.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text_toast)).getText().toString();
    }
}
