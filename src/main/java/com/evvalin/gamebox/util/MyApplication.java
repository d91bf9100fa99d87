/*
 * At process start, copies the saved login state from the shared "login" preferences into static
 * fields. Other code reads those fields, for example Util.skipWithLogin.
 */
package com.evvalin.gamebox.util;

import android.app.Application;
import android.content.SharedPreferences;

public class MyApplication extends Application {
    public static boolean isLogined;
    public static String username, id, role, imei = "";

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences sp = getSharedPreferences(Util.PREFS_LOGIN, MODE_PRIVATE);
        // Only the exact string "1" counts as logged in; a missing key gives null, which yields
        // false.
        isLogined = "1".equals(sp.getString("isLogin", null));
        id = sp.getString("id", null);
        username = sp.getString("username", null);
        role = sp.getString("role", null);
    }
}
