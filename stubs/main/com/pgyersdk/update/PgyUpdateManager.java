package com.pgyersdk.update;

/** Plain stand-in for the Pgyer update service, which can't be had here: nothing is registered. */
public class PgyUpdateManager {

    public static void unregister() {
    }
}
