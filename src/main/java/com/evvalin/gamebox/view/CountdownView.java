/*
 * Text-view button for requesting a verification code. A click disables it and counts 60 seconds
 * down in its label, once a second, then re-enables it with the default text. resetState also ends
 * a running countdown early from outside.
 */
package com.evvalin.gamebox.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView {
    private static final String DEFAULT_TEXT = "获取验证码";
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                resetState();
            } else {
                setText("重新获取(" + secondsLeft + ")");
                postDelayed(this, 1000);
            }
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text set in the layout is kept; the default label is used only when none is given.
        if (TextUtils.isEmpty(getText())) {
            setText(DEFAULT_TEXT);
        }
    }

    @Override
    public boolean performClick() {
        // Returns false while disabled, so a programmatic click cannot restart a running
        // countdown.
        if (!isEnabled()) {
            return false;
        }
        secondsLeft = 60;
        setEnabled(false);
        setText("重新获取(" + secondsLeft + ")");
        // The label already shows 60, so the first tick a second later shows 59. The sixtieth tick
        // reaches 0 and resets the view.
        postDelayed(tick, 1000);
        return super.performClick();
    }

    public void resetState() {
        // Removing the pending tick stops a queued run from decrementing again or overwriting the
        // default text after the reset.
        removeCallbacks(tick);
        secondsLeft = 0;
        setEnabled(true);
        setText(DEFAULT_TEXT);
    }
}
