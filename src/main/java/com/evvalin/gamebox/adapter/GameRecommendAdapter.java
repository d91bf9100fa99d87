/*
 * Shows a recommended game as a name and a picture, in a layout the caller chooses.
 */
package com.evvalin.gamebox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.MainDataResult;
import com.evvalin.gamebox.util.Util;

import java.util.List;

public class GameRecommendAdapter extends BaseQuickAdapter<MainDataResult.JpBean, BaseViewHolder> {

    public GameRecommendAdapter(int layoutResId, List<MainDataResult.JpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainDataResult.JpBean item) {
        holder.setText(R.id.tv_name, item.getGamename());
        // The no_png drawable is looked up again on each bind and handed to Util.setImg together
        // with the picture URL.
        Util.setImg(holder.getView(R.id.iv_game), item.getPic1(), getContext().getDrawable(R.drawable.no_png), 10, false);
    }
}
