/*
 * Empty activity apart from the TYPE_CARE constant, which is 1.
 */
package com.evvalin.gamebox.ui.post;

import androidx.appcompat.app.AppCompatActivity;

public class FansFastActivity extends AppCompatActivity {
    public static final int TYPE_CARE = 1;
}
