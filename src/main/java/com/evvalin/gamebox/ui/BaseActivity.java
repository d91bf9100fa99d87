/*
 * Base activity that stores itself as context in onCreate and offers initTitle, which sets a title
 * text and makes a back view close the screen.
 */
package com.evvalin.gamebox.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public static final String H5 = "3";
    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    protected void initTitle(int titleViewId, int backViewId, String title) {
        ((TextView) findViewById(titleViewId)).setText(title);
        // initTitle must run after setContentView; before that the views are not found and the
        // calls throw.
        findViewById(backViewId).setOnClickListener(v -> finish());
    }
}
