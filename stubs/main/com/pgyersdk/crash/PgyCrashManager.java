package com.pgyersdk.crash;

import android.content.Context;

/** Plain stand-in for the Pgyer crash reporting service, which can't be had here: it reports nothing. */
public class PgyCrashManager {

    public static void register(Context context) {
    }
}
