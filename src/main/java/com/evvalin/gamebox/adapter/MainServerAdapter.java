/*
 * Lists upcoming game servers, each with its name, a line of start time plus server name, and the
 * game picture.
 */
package com.evvalin.gamebox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.MainDataResult;
import com.evvalin.gamebox.util.Util;

import java.util.List;

public class MainServerAdapter extends BaseQuickAdapter<MainDataResult.GetserverBean, BaseViewHolder> {

    public MainServerAdapter(List<MainDataResult.GetserverBean> data) {
        super(R.layout.service_game_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainDataResult.GetserverBean item) {
        holder.setText(R.id.tv_game_name, item.getGamename())
                .setText(R.id.game_intro, item.getStart_time() + " " + item.getServername());
        // no_png is passed to Util.setImg together with the picture URL, with 10 and false as the
        // last two arguments.
        Util.setImg(holder.getView(R.id.game_item_sdv), item.getPic1(), getContext().getDrawable(R.drawable.no_png), 10, false);
    }
}
