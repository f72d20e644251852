// Stand-in for the DLNA library's local service: a service of a local device, built from its type and id.
package e.c.a.g.t;

import e.c.a.g.n;
import e.c.a.g.x.w;
import e.c.a.g.x.x;

public class o {
    public o(x serviceType, w serviceId) throws n {
        if (serviceType == null || serviceId == null) {
            throw new n("Service type and id are required");
        }
    }

    public a_2 getQueryStateVariableAction() {
        return new a_2();
    }
}
