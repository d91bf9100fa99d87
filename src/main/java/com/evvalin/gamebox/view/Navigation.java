/*
 * Title bar built in code: a horizontal row holding a "返回" back label and a title taken from the
 * layout's android:text attribute. setFinish makes the back label finish the given activity; until
 * it is called, tapping the label has no effect.
 */
package com.evvalin.gamebox.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.util.Util;

public class Navigation extends LinearLayout {
    private final TextView back;
    private final TextView title;

    public Navigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A minimum height of 48 dp keeps the bar at least that tall even when the text is small.
        setMinimumHeight(Util.dpToPx(context, 48));
        int pad = Util.dpToPx(context, 12);
        back = new TextView(context);
        back.setText("返回");
        back.setTextColor(getResources().getColor(R.color.common_black));
        back.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        // The single-argument setTextSize uses sp, so 17 scales with the user's font settings.
        title.setTextSize(17);
        title.setTextColor(getResources().getColor(R.color.common_black));
        // Reads the standard android:text attribute from the view's XML tag, so layouts set the
        // title with android:text. When the attribute is absent the result is null and the title
        // stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        // recycle returns the TypedArray to the system pool; it must not be read after this call.
        a.recycle();
        addView(back);
        // The back label is added first, so it sits to the left of the title.
        addView(title);
    }

    public void setFinish(Activity activity) {
        back.setOnClickListener(v -> activity.finish());
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
