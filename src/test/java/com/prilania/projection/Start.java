/*
 * Seeds one video, one image and one audio file into the media store, launches LauncherActivity,
 * waits for its first dialog, and draws the activity window with the dialog centred on top into a
 * single bitmap.
 */
package com.prilania.projection;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import com.prilania.projection.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: runs the app from its launcher as its host does, with the renderers and media files of
 * AppTestSupport, lets the countdown run and writes what the screen shows to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppTestSupport.setUp();
        // Each file is 4096 bytes, and the modified times are 100 s apart so their order is fixed.
        // The video lasts 90000 ms, which is 1 min 30 s. The image has no duration.
        AppTestSupport.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "假期.mp4", 4096, 90000L, 1700000000L);
        AppTestSupport.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "海边.jpg", 4096, null, 1700000100L);
        AppTestSupport.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "晚风.mp3", 4096, 180000L, 1700000200L);

        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The result is ignored: if no dialog appears within about 5 s, only the activity window
        // is drawn.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = launcher.get().getWindow().getDecorView();
        // The NATIVE graphics mode on the class is what makes draw produce real pixels here.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog: for example, a 1080 px wide screen and a 900 px wide dialog give
            // an x offset of (1080 - 900) / 2 = 90 px.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory, and opening the stream fails if the
        // target folder does not exist.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
