/*
 * Screen whose navigation bar finishes it and which shows RegisterFragment in fl_container.
 */
package com.evvalin.gamebox.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.fragment.RegisterFragment;
import com.evvalin.gamebox.view.Navigation;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((Navigation) findViewById(R.id.navigation)).setFinish(this);
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new RegisterFragment())
                    .commit();
        }
    }
}
