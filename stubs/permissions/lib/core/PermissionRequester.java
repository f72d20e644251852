// Stand-in for the permission library: isGranted checks, with(activity)...request(..) asks the
// platform for the ungranted permissions (all-files access through its settings screen, the rest
// through a headless fragment) and reports the answer; openSettings opens the settings screen.
package permissions.lib.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequester {

    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private final Activity activity;
    private String[] permissions = new String[0];
    private PermissionInterceptor interceptor;

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted = MANAGE.equals(permission) ? Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) return false;
        }
        return true;
    }

    public static PermissionRequester with(Activity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequester interceptor(PermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionResult result) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            result.onGranted(Arrays.asList(permissions), true);
            return;
        }
        Runnable proceed = () -> {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.missing = missing;
            fragment.result = result;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "PermissionRequester").commitNow();
            fragment.start();
        };
        if (interceptor == null) {
            proceed.run();
        } else {
            interceptor.beforeRequest(activity, missing, proceed);
        }
    }

    public static void openSettings(Context context, String... permissions) {
        boolean manage = Arrays.asList(permissions).contains(MANAGE);
        Intent intent = new Intent(manage ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static class RequestFragment extends Fragment {

        String[] permissions;
        List<String> missing;
        OnPermissionResult result;
        private final List<String> denied = new ArrayList<>();
        private boolean quick;

        void start() {
            if (missing.contains(MANAGE)) {
                // The user grants all-files access on its settings screen; checked again on return.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), 1);
            } else {
                requestRest();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            if (requestCode != 1) return;
            if (!Environment.isExternalStorageManager()) denied.add(MANAGE);
            requestRest();
        }

        private void requestRest() {
            List<String> rest = new ArrayList<>(missing);
            rest.remove(MANAGE);
            if (rest.isEmpty()) {
                finish();
            } else {
                requestPermissions(rest.toArray(new String[0]), 2);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] grantResults) {
            if (requestCode != 2) return;
            for (int i = 0; i < asked.length; i++) {
                // An empty answer means the request was cancelled: nothing granted.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(asked[i]);
                    // Denied with no rationale to show: the system won't ask again.
                    quick |= !shouldShowRequestPermissionRationale(asked[i]);
                }
            }
            finish();
        }

        private void finish() {
            List<String> granted = new ArrayList<>();
            for (String permission : permissions) {
                if (!denied.contains(permission)) granted.add(permission);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) result.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) result.onDenied(denied, quick);
        }
    }
}
