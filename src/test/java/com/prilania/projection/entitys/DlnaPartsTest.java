/*
 * Builds the app's DLNA wrappers from library types. MediaDevice copies the friendly and model
 * names and picks an icon: the player with model 恒星播放器 gets the hengxing mipmap, while model L43M5
 * gets the generic TV drawable. A PalyService built from a type and an id has no query action, and
 * adding a local device with a null first argument must not throw.
 */
package com.prilania.projection.entitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lxd.zsdeqascilliuyhsd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import e.c.a.g.t.g;
import e.c.a.g.t.l;
import e.c.a.g.x.w;
import e.c.a.g.x.x;

@RunWith(RobolectricTestRunner.class)
public class DlnaPartsTest {
    @Test
    public void partsBuildOnDlnaTypes() throws Exception {
        MediaDevice player = new MediaDevice(new l("客厅播放器", "恒星播放器", "MediaRenderer", "uuid:a"));
        MediaDevice tv = new MediaDevice(new l("卧室电视", "L43M5", "MediaRenderer", "uuid:b"));
        assertEquals("客厅播放器", player.friendlyName);
        assertEquals(R.mipmap.hengxing_player, (int) player.brandResId);
        assertEquals("卧室电视", tv.friendlyName);
        assertEquals("L43M5", tv.modelName);
        assertEquals(R.drawable.baseline_connected_tv_24, (int) tv.brandResId);

        PalyService service = new PalyService(new x("urn:schemas-upnp-org:service:AVTransport:1"),
                new w("urn:upnp-org:serviceId:AVTransport"));
        assertNull(service.getQueryStateVariableAction());

        // The test passes only if this call returns without an exception.
        new CustomRegistryListener().localDeviceAdded(null, new g("快投屏", "Media Server", "MediaServer", "uuid:phone"));
    }
}
