/*
 * Reads and writes the theme number in a private preferences file whose name is the same as its
 * key. Any int is stored as given.
 */
package com.sunhua.administrator.switchtheme;

import android.content.Context;
import android.content.SharedPreferences;

/** The chosen theme, kept in preferences: 1 red (the default), 2 green, 3 blue. */
public class ThemeHelper {
    private static final String KEY = "theme";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    public static int getTheme(Context context) {
        // Returns 1 until setTheme has been called.
        return preferences(context).getInt(KEY, 1);
    }

    public static void setTheme(Context context, int theme) {
        // apply writes to disk asynchronously, while a getTheme call right after already sees the
        // new value.
        preferences(context).edit().putInt(KEY, theme).apply();
    }
}
