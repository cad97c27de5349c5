/*
 * Writes debug and error lines under one fixed tag. d takes any object, and String.valueOf turns
 * null into "null".
 */
package cn.brilelix.statecouncil.util;

import android.util.Log;

public class Loger {
    private static final String TAG = "statecouncil";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
