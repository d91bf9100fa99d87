/*
 * Makes a RecyclerView snap one item at a time with a PagerSnapHelper and reports each newly
 * settled item to a listener. The starting position is scrolled to and remembered, so settling
 * back on it does not fire the callback.
 */
package com.evvalin.gamebox.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewFixedPoint {

    public interface scrollItem {
        void onItem(int position);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int current;

    public RecycleViewFixedPoint(RecyclerView recyclerView, int position, scrollItem listener) {
        current = position;
        snapHelper.attachToRecyclerView(recyclerView);
        // A fresh list already sits at position 0, so the scroll is done only for later positions.
        if (position > 0) {
            recyclerView.scrollToPosition(position);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Work happens only when scrolling goes idle, so a fling across several items
                // reports just the item where it stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getLayoutManager() == null) {
                    return;
                }
                View snap = snapHelper.findSnapView(rv.getLayoutManager());
                // NO_POSITION results when no snap view is found or the view is no longer bound to
                // an adapter item, and such cases are ignored.
                int settled = snap == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(snap);
                if (settled != RecyclerView.NO_POSITION && settled != current) {
                    current = settled;
                    listener.onItem(settled);
                }
            }
        });
    }
}
