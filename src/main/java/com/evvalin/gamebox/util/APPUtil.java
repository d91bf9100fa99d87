/*
 * Two static helpers for an Activity: one reads the AGENT_ID value from the app's manifest
 * meta-data, and the other paints the status bar white with dark icons.
 */
package com.evvalin.gamebox.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvalin.gamebox.R;

public class APPUtil {

    public static String getAgentId(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("AGENT_ID") != null) {
                // String.valueOf turns a numeric meta-data value, which the bundle holds as a
                // number rather than text, into a string.
                return String.valueOf(info.metaData.get("AGENT_ID"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The result is the empty string, not null, when there is no meta-data, no AGENT_ID key,
        // or the package lookup fails.
        return "";
    }

    public static void settoolbar(Window window, Activity activity) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.white));
        // The light-status-bar flag switches the status icons to dark so they stay visible on the
        // white bar set above.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
