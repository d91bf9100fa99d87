/*
 * Main screen with three tab pages held in one array. The first page is added at start; the others
 * are added the first time their tab is selected and afterwards only hidden and shown. current
 * holds the index of the visible page. Reselecting the first tab posts true on the "mainTop"
 * LiveEventBus channel.
 */
package com.evvalin.gamebox.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.fragment.ServiceOpenFragment;
import com.evvalin.gamebox.fragment.TabFragment;
import com.evvalin.gamebox.fragment.UserFragment;
import com.evvalin.gamebox.util.LiveEventBus;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity {

    /**
     * Indexed by tab position in show, so the tab layout must not have more than three tabs.
     */
    private final Fragment[] fragments = {new TabFragment(), ServiceOpenFragment.getInstance(0), new UserFragment()};
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are created afresh below, so saved ones are not restored beside them.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragments[0]).commit();
        TabLayout tab = findViewById(R.id.tab);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                show(t.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
                if (t.getPosition() == 0) {
                    LiveEventBus.get().with("mainTop", Boolean.class).post(true);
                }
            }
        });
    }

    private void show(int position) {
        // Hides the current page before showing the target; e.g. moving from 0 to 2 the first time
        // hides page 0 and adds page 2, and later visits only show it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide(fragments[current]);
        if (fragments[position].isAdded()) {
            transaction.show(fragments[position]);
        } else {
            transaction.add(R.id.container, fragments[position]);
        }
        transaction.commit();
        current = position;
    }
}
