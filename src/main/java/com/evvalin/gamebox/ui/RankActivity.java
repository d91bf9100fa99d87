package com.evvalin.gamebox.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.fragment.RankFragment;
import com.evvalin.gamebox.view.Navigation;

/**
 * Hosts RankFragment. The page (0 from the rank entry, 1 from "more") is sent as the ranking
 * kind, and {@link #edition} picks the page RankFragment opens on.
 */
public class RankActivity extends BaseActivity {
    public static String edition = "0";

    public static void startSelf(Activity activity, int page, String edition) {
        RankActivity.edition = edition;
        Intent intent = new Intent(activity, RankActivity.class);
        intent.putExtra("page", page);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        ((Navigation) findViewById(R.id.navigation)).setFinish(this);
        String pktype = String.valueOf(getIntent().getIntExtra("page", 0));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rank_container, RankFragment.getInstance(pktype))
                .commit();
    }
}
