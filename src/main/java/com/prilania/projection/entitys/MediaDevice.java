/*
 * Copies names from a device l; an exact match of one fixed model name selects the player icon,
 * and any other name gets the TV icon.
 */
package com.prilania.projection.entitys;

import com.lxd.zsdeqascilliuyhsd.R;

import e.c.a.g.t.l;

public class MediaDevice {
    public Integer brandResId;
    public String modelName;
    public String friendlyName;

    public MediaDevice(l device) {
        this.modelName = device.m().f().b();
        brandResId = "恒星播放器".equals(modelName) ? R.mipmap.hengxing_player : R.drawable.baseline_connected_tv_24;
        this.friendlyName = device.m().d();
    }
}
