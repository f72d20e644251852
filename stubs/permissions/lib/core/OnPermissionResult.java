// Stand-in for the permission library's result callback: onGranted with the granted permissions
// (all: every one asked was granted), onDenied with the denied ones (quick: one was denied for
// good, so the system won't ask again).
package permissions.lib.core;

import java.util.List;

public interface OnPermissionResult {

    void onGranted(List<String> granted, boolean all);

    void onDenied(List<String> denied, boolean quick);
}
