/*
 * Turns a list of pages into RecyclerView items. Each item is a horizontal LinearLayout built in
 * code. On bind it is refilled with one item_game_recommend view per game, and each view opens its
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
 * Editor-pick pages: each page shows its games side by side across the list's width.
 */
public class MainRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<List<MainDataResult.EditorBean>> pages;

    public MainRecommendAdapter(List<List<MainDataResult.EditorBean>> pages) {
        this.pages = pages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        // RecyclerView.LayoutParams are used because the page is the item's root view inside the
        // RecyclerView.
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout page = (LinearLayout) holder.itemView;
        // A reused page still holds the previous page's games, so those are removed first.
        page.removeAllViews();
        for (MainDataResult.EditorBean game : pages.get(position)) {
            View item = LayoutInflater.from(page.getContext()).inflate(R.layout.item_game_recommend, page, false);
            Util.setImg(item.findViewById(R.id.iv_game), game.getPic1(), page.getContext().getDrawable(R.drawable.no_png), 10, false);
            ((TextView) item.findViewById(R.id.tv_name)).setText(game.getGamename());
            // The h5 flag is true only when the value equals "1"; null or any other value passes
            // false.
            item.setOnClickListener(v -> Util.skipGame(v.getContext(), game.getId(), "1".equals(game.getH5())));
            // Width 0 with weight 1 splits the row width evenly, so a page of three games gives
            // each game a third.
            page.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
