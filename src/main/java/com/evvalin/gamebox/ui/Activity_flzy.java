/*
 * Empty activity; everything it does comes from AppCompatActivity.
 */
package com.evvalin.gamebox.ui;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_flzy extends AppCompatActivity {
}
