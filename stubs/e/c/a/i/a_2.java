// Stand-in for the DLNA library's default registry listener: told when a local device joins the registry;
// does nothing by default.
package e.c.a.i;

import e.c.a.g.t.g;

public class a_2 {
    public void localDeviceAdded(d_2 registry, g localDevice) {
    }
}
