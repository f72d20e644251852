/*
 * Follows PermissionUtils through denying, remembering, asking again and granting a single storage
 * permission. A denial saves the current version name in SpUtils under the permission's name.
 * isDeniedBefore is true only while the package's version name equals the saved one. Requests made
 * after the denial are not sent to the system again, and one of them shows a dialog that leads to
 * the app's settings page. A later grant reports true and clears the saved record.
 */
package com.brarefen.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.brarefen.common.R;
import com.brarefen.common.baseUi.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    /**
     * Serves both as the permission and as the SpUtils key it is remembered under.
     */
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Test
    public void denialIsRememberedForTwoVersionsAndClearedOnGrant() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        // Every result the utility reports lands in the results list, so the number of calls and
        // their order can be checked.
        PermissionUtils.requestPermissions(activity, false, false, results::add, READ);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Sending the denial back through the activity's result callback is what makes the version
        // name in use at that moment get saved.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("1.0.2", SpUtils.getString(activity, READ));
        assertTrue(PermissionUtils.isDeniedBefore(activity, READ));

        // Only an exact match counts. 1.0.3 and 1.0.10 both read as not denied, so any other
        // version name ends the record.
        for (String version : new String[]{"1.0.2", "1.0.3", "1.0.10"}) {
            shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = version;
            assertEquals(version.equals("1.0.2"), PermissionUtils.isDeniedBefore(activity, READ));
        }
        // 1.0.0 differs from the saved 1.0.2, so the denial no longer counts for isDeniedBefore
        // from here on.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "1.0.0";

        PermissionUtils.requestPermissions(activity, false, false, results::add, READ);
        PermissionUtils.requestPermissions(activity, true, false, results::add, READ);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("设置权限", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        // Confirming the dialog opens the system's app-details settings page.
        dialog.findViewById(R.id.dialog_confirm).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The last system request is still the first one, so neither call above reached the
        // system. Each only reported false.
        assertEquals(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(List.of(false, false), results);

        // Once the permission is granted, the next request reports true straight away and the
        // saved denial is cleared.
        shadowOf(activity.getApplication()).grantPermissions(READ);
        PermissionUtils.requestPermissions(activity, true, false, results::add, READ);
        assertEquals(List.of(false, false, true), results);
        assertEquals("", SpUtils.getString(activity, READ));
    }
}
