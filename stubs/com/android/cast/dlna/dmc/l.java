// Stand-in for the DLNA cast library's control listeners: h hears how a cast went, i gets an answer
// (data, or null and the reason) from a device.
package com.android.cast.dlna.dmc;

public final class l {
    public interface h {
        void onSuccess(String message);

        void onFailed(String message);
    }

    public interface i<T> {
        void a(T data, String reason);
    }
}
