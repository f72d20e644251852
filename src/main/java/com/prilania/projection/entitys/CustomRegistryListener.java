/*
 * Registry listener whose only override, localDeviceAdded, passes straight to the a_2 superclass
 * without adding behaviour.
 */
package com.prilania.projection.entitys;

import e.c.a.g.t.g;
import e.c.a.i.a_2;
import e.c.a.i.d_2;

/**
 * 注册监听
 */
public class CustomRegistryListener extends a_2 {
    @Override
    public void localDeviceAdded(d_2 registry, g localDevice) {
        super.localDeviceAdded(registry, localDevice);
    }
}
