/*
 * Static helpers shared by the screens. They start activities (one behind a login gate), show
 * toasts, write login state into the "login" preferences that MyApplication reads back, convert dp
 * to pixels, and build small views: tag chips, Glide-loaded images and a VIP level badge.
 */
package com.evvalin.gamebox.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.ui.GameDetailActivity;
import com.evvalin.gamebox.ui.LoginActivity;

public class Util {
    /**
     * Package-private name of the preferences file. MyApplication opens the same file at startup,
     * so the two must use the same name.
     */
    static final String PREFS_LOGIN = "login";

    public static void skip(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void skipWithLogin(Context context, Class<?> cls) {
        // The static flag is read at call time. When the user is not logged in, the requested
        // class is dropped and LoginActivity opens instead.
        skip(context, MyApplication.isLogined ? cls : LoginActivity.class);
    }

    public static void skipGame(Context context, String gid, boolean isH5) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("gid", gid);
        // The game id travels as a string extra under "gid" and the H5 flag as a boolean extra
        // under "h5".
        intent.putExtra("h5", isH5);
        context.startActivity(intent);
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void openWeb(Context context, String title, String url) {
        // The URL is handed to whatever app handles ACTION_VIEW, such as a browser, rather than
        // shown inside this app.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void savePwd(Context context, String pwd) {
        context.getSharedPreferences(PREFS_LOGIN, Context.MODE_PRIVATE).edit().putString("pwd", pwd).apply();
    }

    /**
     * apply writes in the background. MyApplication's static fields are loaded from these keys
     * only at process start, so this call does not change them.
     */
    public static void saveLogin(Context context, String isLogin, String id, String username, String role) {
        context.getSharedPreferences(PREFS_LOGIN, Context.MODE_PRIVATE).edit()
                .putString("isLogin", isLogin)
                .putString("id", id)
                .putString("username", username)
                .putString("role", role)
                .apply();
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 3 dp is 8.25
        // + 0.5 = 8.75, giving 8 px, and 6 dp is 16.5 + 0.5 = 17.0, giving 17 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void addBenefitWord(Context context, int index, String word, LinearLayout layout) {
        TextView tv = new TextView(context);
        tv.setText(word);
        // The chip text size is given in sp, so it scales with the user's font size setting.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        tv.setBackgroundResource(R.drawable.shared_benefit_bg);
        int pad = dpToPx(context, 3);
        tv.setPadding(pad, 0, pad, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only chips after the first get a 5 dp left margin, so the row starts flush and the chips
        // are evenly spaced. Callers must pass each word's position in the row as index.
        if (index > 0) {
            lp.leftMargin = dpToPx(context, 5);
        }
        layout.addView(tv, lp);
    }

    public static void setImg(ImageView imageView, String url, Drawable placeholder, int radius, boolean circle) {
        // One drawable serves both as the placeholder while loading and as the image shown on
        // failure.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        // A circle crop takes priority over radius. Radius is in dp and is converted to pixels; 0
        // or a negative value leaves square corners.
        if (circle) {
            options = options.circleCrop();
        } else if (radius > 0) {
            options = options.transform(new RoundedCorners(dpToPx(imageView.getContext(), radius)));
        }
        // Glide.with(view) ties the request to the lifecycle of the screen that holds the view.
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void setVipLevel(ImageView imageView, int level) {
        // A negative level hides the badge; 0 and higher show it.
        if (level < 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.shared_vip_level);
        // The level is passed to the drawable, which a level-list drawable uses to choose the
        // image it draws.
        imageView.setImageLevel(level);
        // The description reads, for example, "VIP3" for level 3.
        imageView.setContentDescription("VIP" + level);
    }
}
