package com.prilania.projection.common;

import com.brarefen.common.base.VTBApplication;

import e.c.a.g.t.c_2;

/**
 * The manifest's application. Holds the device the user connected and the privacy page and
 * channel handed to the consent screens and the ad stand-in.
 */
public class App extends VTBApplication {
    public static c_2 upnpService;
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String channel = "official";
}
