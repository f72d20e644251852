/*
 * Checks the home page fragment inside MainActivity. It sets up known devices, a connected history
 * and a current renderer, then checks the device strip and a tap that switches the connection. It
 * also checks the buttons that open the pickers, the device search and the search screen, and the
 * all-files access flow behind the search entry. The app-op mode is changed midway, so the
 * permission steps rely on the search tap that succeeded before it.
 */
package com.prilania.projection.ui.mime.main.fra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cast.dlna.dmc.h;
import com.brarefen.common.util.SpUtils;
import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.AppTestSupport;
import com.prilania.projection.common.App;
import com.prilania.projection.entitys.MediaFileType;
import com.prilania.projection.ui.mime.choose.ChooseAudioActivity;
import com.prilania.projection.ui.mime.choose.ChooseMediaActivity;
import com.prilania.projection.ui.mime.device.AddDeviceActivity;
import com.prilania.projection.ui.mime.main.MainActivity;
import com.prilania.projection.ui.mime.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {

    @Test
    public void homePageShowsKnownDevicesAndOpensScreens() throws Exception {
        AppTestSupport.setUp();
        h.configure(AppTestSupport.RENDERERS + ";书房电视|A1|MediaRenderer|uuid:study");
        Application app = RuntimeEnvironment.getApplication();
        // The history runs oldest first; uuid:nas is in it, and uuid:study is not.
        SpUtils.putString(app, AddDeviceActivity.CONNECTED_HISTORY, "[\"uuid:living-room\",\"uuid:nas\",\"uuid:bedroom\"]");
        App.upnpService = h.renderer("uuid:bedroom");
        ShadowEnvironment.addExternalDir("sdcard");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OneMainFragment).findFirst().get().getView();
        ViewGroup strip = page.findViewById(R.id.container);
        // The strip fills after setup, so the test waits for its two cards.
        assertTrue(AppTestSupport.waitFor(() -> strip.getChildCount() == 2));
        // Trace: bedroom, the current renderer and the last id in the history, comes first, then
        // living-room; uuid:nas and uuid:study are not shown.
        assertEquals("卧室电视", name(strip, 0));
        assertEquals("客厅电视", name(strip, 1));
        // Only the connected card has an outer background.
        assertNotNull(strip.getChildAt(0).findViewById(R.id.outer).getBackground());
        assertNull(strip.getChildAt(1).findViewById(R.id.outer).getBackground());

        // Tapping the other card connects that device, moves the highlight to it and shows the
        // success toast.
        strip.getChildAt(1).performClick();
        assertSame(h.renderer("uuid:living-room"), App.upnpService);
        assertNull(strip.getChildAt(0).findViewById(R.id.outer).getBackground());
        assertNotNull(strip.getChildAt(1).findViewById(R.id.outer).getBackground());
        assertEquals("连接设备成功", AppTestSupport.latestToast());

        page.findViewById(R.id.video_projection).performClick();
        // The video and image buttons open the same picker, told apart by the ARG_MEDIA_FILE_TYPE
        // extra.
        assertEquals(MediaFileType.VIDEO, next(activity, ChooseMediaActivity.class).getSerializableExtra("ARG_MEDIA_FILE_TYPE"));
        page.findViewById(R.id.image_projection).performClick();
        assertEquals(MediaFileType.IMAGE, next(activity, ChooseMediaActivity.class).getSerializableExtra("ARG_MEDIA_FILE_TYPE"));
        page.findViewById(R.id.audio_projection).performClick();
        next(activity, ChooseAudioActivity.class);
        page.findViewById(R.id.ic_add).performClick();
        next(activity, AddDeviceActivity.class);

        // The first child of the title bar is the search entry, and with access granted it opens
        // the search screen directly.
        View search = ((TitleBar) page.findViewById(R.id.title_bar)).getChildAt(0);
        search.performClick();
        next(activity, SearchActivity.class);

        // Denied on the settings screen: nothing opens, and the next tap offers the settings.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        search.performClick();
        // The first denied tap shows a platform AlertDialog, and its positive button asks for the
        // settings page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // A canceled result is delivered as if the user came back without granting access, and
        // idling runs the result handler.
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(activity.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        search.performClick();
        // The second prompt is the common library's own dialog, not an AlertDialog, so it is read
        // through ShadowDialog by its title and confirm views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("设置权限", ((TextView) dialog.findViewById(com.brarefen.common.R.id.dialog_title)).getText().toString());
        dialog.findViewById(com.brarefen.common.R.id.dialog_confirm).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        controller.pause().stop().destroy();
    }

    private static String name(ViewGroup strip, int i) {
        return ((TextView) strip.getChildAt(i).findViewById(R.id.device_name)).getText().toString();
    }

    private static Intent next(MainActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
