/*
 * Application class of the app, extending VTBApplication with three static values shared across
 * screens.
 */
package com.prilania.projection.common;

import com.brarefen.common.base.VTBApplication;

import e.c.a.g.t.c_2;

/**
 * The manifest's application. Holds the device the user connected, and the privacy page's address
 * and channel handed to the consent screens and the ad stand-in. The page ships in the app's
 * resources, so it has no address of its own.
 */
public class App extends VTBApplication {
    /**
     * Null until some code assigns it; every reader shares this one static value.
     */
    public static c_2 upnpService;
    public static String privacyUrl = "";
    public static String channel = "official";
}
