/*
 * Shows one game's details. The game id and h5 flag come from the launching intent. onCreate binds
 * the layout and requests the detail through NetWork; on a successful answer it fills the binding,
 * loads the picture with Glide, posts the detail as a sticky EventBus event and wires the comment
 * icon to open AnswerActivity with the same id and flag.
 */
package com.evvalin.gamebox.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.databinding.ActivityGameDetailBinding;
import com.evvalin.gamebox.domain.GameDetail;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/**
 * Describe:游戏详情
 */
public class GameDetailActivity extends AppCompatActivity {

    private ActivityGameDetailBinding binding;
    private String gid;
    private boolean isH5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_detail);
        gid = getIntent().getStringExtra("gid");
        // h5 defaults to false when the extra is absent; a missing gid stays null and params sends
        // it as an empty value.
        isH5 = getIntent().getBooleanExtra("h5", false);
        binding.navigation.setFinish(this);
        NetWork.getInstance().getGameDetail(gid, isH5, new OkHttpClientManager.ResultCallback<GameDetail>() {
            @Override
            public void onError(Request request, Exception e) {
                // Errors are only logged, so the screen stays unfilled.
                LogUtils.e(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(GameDetail detail) {
                // Stops unless getA() returns "1"; the isDestroyed check keeps a late answer from
                // touching views or starting Glide once the activity is gone.
                if (!"1".equals(detail.getA()) || isDestroyed()) {
                    return;
                }
                binding.setGame(detail.getC());
                binding.detailGameName.setText(detail.getC().getGamename());
                Glide.with(GameDetailActivity.this).load(detail.getC().getPic1()).into(binding.gameDetailsIv);
                // Posted as sticky, so subscribers that register later still receive this detail.
                EventBus.getDefault().postSticky(detail);
                binding.ivComment.setOnClickListener(v -> {
                    Intent intent = new Intent(GameDetailActivity.this, AnswerActivity.class);
                    intent.putExtra("gid", gid);
                    intent.putExtra("ish5", isH5);
                    startActivity(intent);
                });
            }
        });
    }
}
