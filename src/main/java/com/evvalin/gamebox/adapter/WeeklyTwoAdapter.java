/*
 * Turns a list of pages into RecyclerView items. Each item is a vertical LinearLayout built in
 * code. On bind it is refilled with one week_hot_game_item row per game, and each row opens its
 * game on click.
 */
package com.evvalin.gamebox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.MainDataResult;
import com.evvalin.gamebox.util.Util;

import java.util.List;

/**
 * Weekly-hot pages: each page lists its games one under another, a page fills the list's width.
 */
public class WeeklyTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<List<MainDataResult.HomegamelistsBean>> pages;

    public WeeklyTwoAdapter(List<List<MainDataResult.HomegamelistsBean>> pages) {
        this.pages = pages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        // Vertical orientation stacks the rows; without it, LinearLayout would place them side by
        // side.
        page.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams are needed because the page is the item's root view inside the
        // RecyclerView.
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the page.
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout page = (LinearLayout) holder.itemView;
        // A reused page may still hold another page's rows, so it is emptied before it is
        // refilled.
        page.removeAllViews();
        for (MainDataResult.HomegamelistsBean game : pages.get(position)) {
            // Passing page with attachToRoot false gives the row LinearLayout params from its XML
            // without adding it yet. addView below keeps those params.
            View row = LayoutInflater.from(page.getContext()).inflate(R.layout.week_hot_game_item, page, false);
            Util.setImg(row.findViewById(R.id.game_item_sdv), game.getPic1(), page.getContext().getDrawable(R.drawable.no_png), 10, false);
            ((TextView) row.findViewById(R.id.tv_game_name)).setText(game.getGamename());
            ((TextView) row.findViewById(R.id.game_type)).setText(game.getGametype());
            ((TextView) row.findViewById(R.id.game_size)).setText(game.getGamesize());
            ((TextView) row.findViewById(R.id.game_number)).setText(game.getDownloadnum() + "人在玩");
            // Only an h5 value of exactly "1" opens the game with the flag set to true.
            row.setOnClickListener(v -> Util.skipGame(v.getContext(), game.getId(), "1".equals(game.getH5())));
            page.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
