// Stand-in for the DLNA cast library's media server: an HTTP server on this machine's loopback address
// (NanoHTTPD, on a free port) that serves local files by their path, so a renderer can fetch
// c() + file path; d() is the phone's own device (a "MediaServer") for the control point.
package com.android.cast.dlna.b;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

public class g extends NanoHTTPD {
    private final Context context;

    public g(Context context) {
        super("127.0.0.1", 0);
        this.context = context;
    }

    public void e() {
        try {
            start();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public String c() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    public e.c.a.g.t.g d() {
        return new e.c.a.g.t.g(Build.MODEL, "MediaServer", "MediaServer", "uuid:" + context.getPackageName());
    }

    @Override
    public Response serve(IHTTPSession session) {
        File file = new File(session.getUri());
        if (!file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        try {
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
        } catch (IOException ex) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, ex.getMessage());
        }
    }
}
