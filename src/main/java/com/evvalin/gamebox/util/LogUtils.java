/*
 * Writes error-level log lines under one fixed tag; String.valueOf makes a null message log as
 * "null" instead of failing.
 */
package com.evvalin.gamebox.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "gamebox";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
