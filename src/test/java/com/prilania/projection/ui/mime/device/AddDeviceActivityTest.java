/*
 * Covers the device search screen, with h.configure called first in each test. The tests check the
 * loading dialog and the toast when no device is found, listing and connecting a device, and
 * returning a pick to a caller. They also check the order of ids kept in the CONNECTED_HISTORY
 * preference, and that leaving without a pick keeps App.upnpService. Each test starts with
 * AppTestSupport.setUp, and most end by running the activity through pause, stop and destroy.
 */
package com.prilania.projection.ui.mime.device;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.h;
import com.brarefen.common.util.SpUtils;
import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.AppTestSupport;
import com.prilania.projection.common.App;
import com.prilania.projection.entitys.Purpose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceActivityTest {

    @Test
    public void searchListsRenderersAndTapConnects() throws Exception {
        AppTestSupport.setUp();
        h.configure("");
        ActivityController<AddDeviceActivity> controller = Robolectric.buildActivity(AddDeviceActivity.class).setup();
        // The search starts during setup, so its loading dialog is already the latest dialog.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("搜索设备中", shadowOf(loading).getMessage().toString());
        // Ten seconds of looper time are enough for the search to end with the not-found toast and
        // with the dialog closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("未搜索到设备", AppTestSupport.latestToast());
        assertFalse(loading.isShowing());

        h.configure(AppTestSupport.RENDERERS);
        // Pausing and resuming starts a new search, and the loading dialog must stay closed once
        // the results arrive.
        controller.pause().resume();
        AddDeviceActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == 2));
        assertFalse(loading.isShowing());
        assertEquals("客厅电视", name(list.getChildAt(0)));
        assertEquals("卧室电视", name(list.getChildAt(1)));

        // Tapping a row connects that device: the connected area shows it and the list drops it,
        // going from 2 rows to 1.
        list.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.connected_device).getVisibility());
        assertEquals("卧室电视", name(activity.findViewById(R.id.container)));
        assertEquals(1, list.getAdapter().getItemCount());
        // assertSame requires App.upnpService to be the very object h.renderer returns for that
        // id, not merely an equal one.
        assertSame(h.renderer("uuid:bedroom"), App.upnpService);
        // The history is a JSON array of device ids, stored through SpUtils.
        assertEquals("[\"uuid:bedroom\"]", SpUtils.getString(activity, AddDeviceActivity.CONNECTED_HISTORY));
        controller.pause().stop().destroy();
    }

    @Test
    public void chooseDeviceReturnsResult() throws Exception {
        AppTestSupport.setUp();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddDeviceActivity.class)
                .putExtra(AddDeviceActivity.ARG_PURPOSE, Purpose.CHOOSE_DEVICE);
        ActivityController<AddDeviceActivity> controller = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup();
        AddDeviceActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == 2));

        // With CHOOSE_DEVICE the tap returns to the caller instead of staying. It shows a toast,
        // sets RESULT_OK with result=true and finishes the screen, and the device stays connected.
        list.getChildAt(0).performClick();
        assertEquals("选择成功", AppTestSupport.latestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("result", false));
        assertSame(h.renderer("uuid:living-room"), App.upnpService);
        controller.pause().stop().destroy();
    }

    /** Reconnecting moves an id to the end; leaving adds no second copy. */
    @Test
    public void connectedHistoryMovesReconnectedIdToEnd() throws Exception {
        AppTestSupport.setUp();
        SpUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), AddDeviceActivity.CONNECTED_HISTORY,
                "[\"uuid:living-room\",\"uuid:bedroom\",\"uuid:old\"]");
        ActivityController<AddDeviceActivity> controller = Robolectric.buildActivity(AddDeviceActivity.class).setup();
        AddDeviceActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == 2));

        list.getChildAt(0).performClick();
        // Trace: [living-room, bedroom, old] with living-room picked becomes [bedroom, old,
        // living-room]. The picked id is removed and appended, and the other ids keep their order.
        assertEquals("[\"uuid:bedroom\",\"uuid:old\",\"uuid:living-room\"]", SpUtils.getString(activity, AddDeviceActivity.CONNECTED_HISTORY));
        // The picked device leaves the list, so only bedroom remains.
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        controller.pause().stop().destroy();
        // Picking bedroom and then leaving gives [old, living-room, bedroom], with one copy of
        // each id; the check runs after destroy so that any write made on leaving is included.
        assertEquals("[\"uuid:old\",\"uuid:living-room\",\"uuid:bedroom\"]", SpUtils.getString(activity, AddDeviceActivity.CONNECTED_HISTORY));
    }

    /** Leaving without a pick, while the earlier device is off the network, keeps that device. */
    @Test
    public void leavingWithoutPickKeepsEarlierDevice() throws Exception {
        AppTestSupport.setUp();
        App.upnpService = h.renderer("uuid:living-room");
        h.configure("");
        // The whole lifecycle runs with no tap, so anything done on pause, stop or destroy has
        // happened before the check.
        Robolectric.buildActivity(AddDeviceActivity.class).setup().pause().stop().destroy();
        assertNotNull(App.upnpService);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.device_name)).getText().toString();
    }
}
