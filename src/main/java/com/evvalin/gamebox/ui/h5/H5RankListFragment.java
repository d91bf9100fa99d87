/*
 * Builds its view in code: a RecyclerView using a GameAdapter whose header is the rank-top
 * binding. getRankData fetches one page through NetWork, sending the edition and pktype arguments
 * and the device imei. Page 1 fills the header and replaces the list, later pages are appended,
 * and the load-more module is told whether further pages remain.
 */
package com.evvalin.gamebox.ui.h5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.adapter.GameAdapter;
import com.evvalin.gamebox.databinding.LayoutRankTopBinding;
import com.evvalin.gamebox.domain.AllGameResult;
import com.evvalin.gamebox.fragment.BaseFragment;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.util.MyApplication;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * The H5 ranking: page 1's first three games in the layout_rank_top header, the rest in a list
 * that loads further pages on scroll.
 */
public class H5RankListFragment extends BaseFragment {
    private GameAdapter adapter;
    private LayoutRankTopBinding topBinding;
    private final List<AllGameResult.ListsBean> datas = new ArrayList<>();
    private String edition;
    private String pktype;
    /**
     * Last page that loaded successfully; load-more asks for pagecode + 1, and the value only
     * advances when that page arrives.
     */
    private int pagecode = 1;

    /**
     * The values go into the argument Bundle so they survive fragment recreation; onCreateView
     * reads them back.
     */
    public static H5RankListFragment getIntance(String edition, String pktype) {
        H5RankListFragment fragment = new H5RankListFragment();
        Bundle args = new Bundle();
        args.putString("edition", edition);
        args.putString("pktype", pktype);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is dereferenced directly, so the fragment has to be created through
        // getIntance.
        edition = getArguments().getString("edition");
        pktype = getArguments().getString("pktype");
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        topBinding = LayoutRankTopBinding.inflate(inflater, recyclerView, false);
        topBinding.setIsH5(true);
        // Cleared because the fragment can outlive its view; a new view starts empty until page 1
        // arrives.
        datas.clear();
        adapter = new GameAdapter(R.layout.game_item, datas);
        adapter.addHeaderView(topBinding.getRoot());
        adapter.setOnItemClickListener((a, view, i) -> datas.get(i).gotoGame(view));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getRankData(pagecode + 1));
        recyclerView.setAdapter(adapter);
        fragment_view = recyclerView;
        getRankData(1);
        return fragment_view;
    }

    private void getRankData(int page) {
        NetWork.getInstance().requestRankGameUrl(edition, pktype, MyApplication.imei, page,
                new OkHttpClientManager.ResultCallback<AllGameResult>() {
            @Override
            public void onResponse(AllGameResult response) {
                List<AllGameResult.ListsBean> lists = response.getLists();
                // A missing list counts as a failed load, so the user can retry; pagecode is left
                // unchanged.
                if (lists == null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                pagecode = page;
                if (page == 1) {
                    topBinding.setGameList(lists);
                    datas.clear();
                    // The header binding gets the whole page, while the list skips its first three
                    // entries: 10 games give 7 list items (entries 3 to 9), and 2 games give an
                    // empty list.
                    datas.addAll(lists.subList(Math.min(3, lists.size()), lists.size()));
                } else {
                    datas.addAll(lists);
                }
                adapter.notifyDataSetChanged();
                // When now_page reaches total_page, e.g. 5 of 5, load-more is ended; otherwise it
                // is reset for the next scroll.
                if (response.getNow_page() >= response.getTotal_page())
                    adapter.getLoadMoreModule().loadMoreEnd();
                else adapter.getLoadMoreModule().loadMoreComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
                // A failure keeps the existing items and pagecode, so the next load-more retries
                // the same page.
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
