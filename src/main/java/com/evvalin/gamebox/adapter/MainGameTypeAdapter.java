/*
 * Shows each game category as a name and an icon in item_game_recommend, the layout the game
 * recommendation rows also use.
 */
package com.evvalin.gamebox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.MainDataResult;
import com.evvalin.gamebox.util.Util;

import java.util.List;

public class MainGameTypeAdapter extends BaseQuickAdapter<MainDataResult.GamestypesallBean, BaseViewHolder> {

    public MainGameTypeAdapter(List<MainDataResult.GamestypesallBean> data) {
        super(R.layout.item_game_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainDataResult.GamestypesallBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // A category uses its icon field and passes 0 and true to Util.setImg, where the game rows
        // pass 10 and false.
        Util.setImg(holder.getView(R.id.iv_game), item.getIcon(), getContext().getDrawable(R.drawable.no_png), 0, true);
    }
}
