/*
 * Binds ranked game rows with a rank number, name, type word and picture, and takes the adapter
 * library's load-more support.
 */
package com.evvalin.gamebox.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.AllGameResult;
import com.evvalin.gamebox.util.Util;

import java.util.List;

/**
 * Ranking rows below the podium, so the first row is place 4.
 */
public class GameAdapter extends BaseQuickAdapter<AllGameResult.ListsBean, BaseViewHolder> implements LoadMoreModule {

    public GameAdapter(int layoutResId, List<AllGameResult.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AllGameResult.ListsBean item) {
        // The shown rank is the item's list index plus 4: the item at index 0 reads "4", and the
        // item at index 6 reads "10".
        holder.setText(R.id.tv_rank, String.valueOf(getItemPosition(item) + 4))
                .setText(R.id.tv_game_name, item.getGamename())
                .setText(R.id.tv_type, item.getTypeword());
        // No drawable is passed as the third argument here, where the other game rows pass no_png.
        Util.setImg(holder.getView(R.id.iv_game), item.getPic1(), null, 10, false);
    }
}
