/*
 * Shows the games of a recommendation group as a name and a picture each, using
 * item_game_recommend.
 */
package com.evvalin.gamebox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.MainDataResult;
import com.evvalin.gamebox.util.Util;

import java.util.List;

public class MainTypeGameAdapter extends BaseQuickAdapter<MainDataResult.GetrecommendationBean.GamesBean, BaseViewHolder> {

    public MainTypeGameAdapter(List<MainDataResult.GetrecommendationBean.GamesBean> data) {
        super(R.layout.item_game_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainDataResult.GetrecommendationBean.GamesBean item) {
        // Here tv_name holds a game name; it is the same view that the category rows fill with a
        // category name.
        holder.setText(R.id.tv_name, item.getGamename());
        // The picture call matches the other game rows: pic1, the no_png drawable, 10 and false.
        Util.setImg(holder.getView(R.id.iv_game), item.getPic1(), getContext().getDrawable(R.drawable.no_png), 10, false);
    }
}
