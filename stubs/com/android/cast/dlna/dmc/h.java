// Stand-in for the DLNA cast library's control point (DLNACastManager). The network it searches is a
// set of stand-in renderers on this machine, named by configure(..) or else the system property
// "dlna.renderers": "friendlyName|modelName|deviceType|id;..." (a TV's type is "MediaRenderer").
// Casting makes the renderer fetch the address over HTTP off the main thread; results come back on it.
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prilania.projection.utils.CastObject;

import e.c.a.g.t.c_2;
import e.c.a.g.t.g;
import e.c.a.g.t.l;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class h {
    private static final h INSTANCE = new h();
    private static final Map<String, c_2<?, ?, ?>> network = new LinkedHashMap<>();

    static {
        configure(System.getProperty("dlna.renderers", ""));
    }

    private final Set<Context> started = new HashSet<>();
    private final List<j> listeners = new CopyOnWriteArrayList<>();
    private com.android.cast.dlna.dmc.l.h castListener;
    private l current;

    /** Puts fresh renderers on the network in place of every device on it: "friendlyName|modelName|deviceType|id;...". */
    public static void configure(String renderers) {
        network.clear();
        for (String spec : renderers.split(";")) {
            String[] f = spec.split("\\|");
            if (f.length == 4) {
                network.put(f[3], new l(f[0], f[1], f[2], f[3]));
            }
        }
    }

    /** The renderer with this id now on the network, or null. */
    public static l renderer(String id) {
        c_2<?, ?, ?> device = network.get(id);
        return device instanceof l ? (l) device : null;
    }

    public static h l() {
        return INSTANCE;
    }

    public void h(Context context) {
        started.add(context);
    }

    public void v(Context context) {
        started.remove(context);
    }

    public void r(j listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void w(j listener) {
        listeners.remove(listener);
    }

    /** Every device on the network of this type (any when null) answers at once; seconds is how long a real search waits. */
    public void s(String type, int seconds) {
        if (started.isEmpty()) {
            return;
        }
        for (c_2<?, ?, ?> device : network.values()) {
            if (type == null || type.equals(device.v().b())) {
                announce(device);
            }
        }
    }

    /** Puts this phone's own device on the network. */
    public void g(g localDevice) {
        network.put(localDevice.r().b().a(), localDevice);
        announce(localDevice);
    }

    private void announce(c_2<?, ?, ?> device) {
        for (j listener : listeners) {
            onMain(() -> {
                if (listeners.contains(listener)) {
                    listener.onDeviceAdded(device);
                }
            });
        }
    }

    private static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void q(com.android.cast.dlna.dmc.l.h listener) {
        castListener = listener;
    }

    public void i(c_2<?, ?, ?> device, CastObject.CastVideo video) {
        l tv = (l) device;
        current = tv;
        String url = video.getUrl();
        Thread fetch = new Thread(() -> {
            String error = tv.fetch(url);
            onMain(() -> {
                if (error == null) {
                    tv.load(url);
                    castListener.onSuccess(url);
                } else {
                    castListener.onFailed(error);
                }
            });
        });
        fetch.setDaemon(true);
        fetch.start();
    }

    public void p() {
        if (current != null) {
            current.play();
        }
    }

    public void o() {
        if (current != null) {
            current.pause();
        }
    }

    public void t(long ms) {
        if (current != null) {
            current.seek(ms);
        }
    }

    public void u(int volume) {
        if (current != null) {
            current.setVolume(volume);
        }
    }

    public void m(c_2<?, ?, ?> device, com.android.cast.dlna.dmc.l.i<Integer> listener) {
        onMain(() -> listener.a(((l) device).getVolume(), null));
    }
}
