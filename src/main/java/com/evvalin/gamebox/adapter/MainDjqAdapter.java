/*
 * Renders each coupon row as an amount, a spend threshold and a game name in item_main_djq.
 */
package com.evvalin.gamebox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.MainDataResult;

import java.util.List;

public class MainDjqAdapter extends BaseQuickAdapter<MainDataResult.CouponsBean, BaseViewHolder> {

    public MainDjqAdapter(List<MainDataResult.CouponsBean> data) {
        super(R.layout.item_main_djq, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainDataResult.CouponsBean item) {
        // Money 10 and full 100 give "¥10" and "满100可用". The values are concatenated as they
        // arrive, with no number formatting.
        holder.setText(R.id.tv_money, "¥" + item.getMoney())
                .setText(R.id.tv_full, "满" + item.getFull() + "可用")
                .setText(R.id.tv_game_name, item.getGamename());
    }
}
