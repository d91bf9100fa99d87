package com.evvalin.gamebox.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evvalin.gamebox.R;

public class APPUtil {

    public static String getAgentId(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("AGENT_ID") != null) {
                return String.valueOf(info.metaData.get("AGENT_ID"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    public static void settoolbar(Window window, Activity activity) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Keeps the view clear of the status bar when the window draws behind it (top inset as padding or margin). */
    public static void fitStatusBar(View view, boolean asMargin) {
        int top = view.getPaddingTop();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int topMargin = lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).topMargin : 0;
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            int inset = insets.getSystemWindowInsetTop();
            if (asMargin && v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin = topMargin + inset;
                v.requestLayout();
            } else {
                v.setPadding(v.getPaddingLeft(), top + inset, v.getPaddingRight(), v.getPaddingBottom());
            }
            return insets;
        });
        view.requestApplyInsets();
    }
}
