/*
 * Binds a new-game row with its picture, name, optional tag, score, type, size and player count.
 * It then rebuilds a strip of benefit words through Util.addBenefitWord.
 */
package com.evvalin.gamebox.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.MainDataResult;
import com.evvalin.gamebox.util.Util;

import java.util.List;

public class MainGameAdapter extends BaseQuickAdapter<MainDataResult.NewgameBean, BaseViewHolder> {

    public MainGameAdapter(int layoutResId, List<MainDataResult.NewgameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainDataResult.NewgameBean item) {
        Util.setImg(holder.getView(R.id.game_item_sdv), item.getPic1(), getContext().getDrawable(R.drawable.no_png), 10, false);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the tag view even though
        // its text was just set.
        holder.setText(R.id.tv_game_name, item.getGamename())
                .setText(R.id.game_item_discount, item.getGame_tag())
                .setGone(R.id.game_item_discount, TextUtils.isEmpty(item.getGame_tag()))
                .setText(R.id.game_score, item.getScoreavg() + "分")
                .setText(R.id.game_type, item.getGametype())
                .setText(R.id.game_size, item.getGamesize())
                .setText(R.id.game_number, item.getDownloadnum() + "人在玩");
        LinearLayout benefitLayout = holder.getView(R.id.ll_benefit);
        // Rows are recycled, so benefit words added for an earlier item are cleared before the new
        // ones go in.
        benefitLayout.removeAllViews();
        // A null benefit list leaves the strip empty. Otherwise each word is passed with its index
        // i, starting at 0.
        if (item.getFuli() != null) {
            for (int i = 0; i < item.getFuli().size(); i++) {
                Util.addBenefitWord(getContext(), i, item.getFuli().get(i), benefitLayout);
            }
        }
    }
}
