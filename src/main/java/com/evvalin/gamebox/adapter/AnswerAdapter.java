/*
 * Fills each question row of the answer list from a comments item, and takes the adapter library's
 * load-more support.
 */
package com.evvalin.gamebox.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.CommentsResult;
import com.evvalin.gamebox.util.Util;

import java.util.List;

/**
 * Describe:问答列表的问题
 */
public class AnswerAdapter extends BaseQuickAdapter<CommentsResult.CBean.ListsBean, BaseViewHolder> implements LoadMoreModule {

    public AnswerAdapter(List<CommentsResult.CBean.ListsBean> data) {
        super(R.layout.item_answer, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentsResult.CBean.ListsBean item) {
        holder.setText(R.id.tv_username, item.getUsername())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getAddtime() + "  " + item.getAnswernum() + "个回答");
        // The avatar URL goes to Util.setImg together with the user_logo drawable, which
        // ContextCompat resolves for the adapter's context.
        Util.setImg(holder.getView(R.id.iv_avatar), item.getAvatar(),
                ContextCompat.getDrawable(getContext(), R.drawable.user_logo), 0, true);
    }
}
