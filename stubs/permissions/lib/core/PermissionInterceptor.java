// Stand-in for the permission library's interceptor: runs before the system request with the
// permissions not yet granted; it tells the user why, then runs proceed to go on.
package permissions.lib.core;

import android.app.Activity;

import java.util.List;

public interface PermissionInterceptor {

    void beforeRequest(Activity activity, List<String> permissions, Runnable proceed);
}
