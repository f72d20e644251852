/*
 * Subclass of o that passes type and id to the superclass and returns null as its query state
 * variable action.
 */
package com.prilania.projection.entitys;

import e.c.a.g.n;
import e.c.a.g.t.a_2;
import e.c.a.g.t.o;
import e.c.a.g.x.w;
import e.c.a.g.x.x;

public class PalyService extends o {
    public PalyService(x serviceType, w serviceId) throws n {
        super(serviceType, serviceId);
    }

    @Override
    public a_2 getQueryStateVariableAction() {
        return null;
    }
}
