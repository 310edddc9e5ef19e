/*
 * Keeps boolean flags in the app-private preferences file share_data; contains reports only
 * whether a key was ever written, never its stored value.
 */
package com.hzklt.layagame.modulebase.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, boolean value) {
        // apply updates the in-memory preferences at once, so a following contains sees the key
        // even before disk writing ends.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        return preferences(context).contains(key);
    }
}
