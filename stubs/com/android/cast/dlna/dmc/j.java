// Stand-in for the DLNA cast library's device listener: told on the main thread of each device found,
// updated or gone.
package com.android.cast.dlna.dmc;

import e.c.a.g.t.c_2;

public interface j {
    void onDeviceAdded(c_2<?, ?, ?> device);

    void onDeviceUpdated(c_2<?, ?, ?> device);

    void onDeviceRemoved(c_2<?, ?, ?> device);
}
