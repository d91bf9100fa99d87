/*
 * Stand-in for the EasyRefreshLayout library (not served here): pull to refresh handed on to
 * SwipeRefreshLayout. The app only uses LoadModel.NONE, so no load-more happens here.
 */
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class EasyRefreshLayout extends SwipeRefreshLayout {

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    private LoadModel loadModel = LoadModel.NONE;

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreModel(LoadModel loadModel) {
        this.loadModel = loadModel;
    }

    public void addEasyEvent(EasyEvent event) {
        setOnRefreshListener(event::onRefreshing);
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    public void loadMoreComplete() {
    }
}
