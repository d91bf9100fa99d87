/*
 * Shows one ranking list for an edition and a pktype. The first three games of page 1 go into a
 * podium header, and the rest of that page plus all later pages become RecyclerView rows through
 * GameAdapter. getRankData is the one fetch path, called from onResume, load-more and
 * pull-to-refresh, and each caller passes pagecode++ so the field already points at the next page;
 * pageFailed rewinds it when a request fails. onResume clears both lists and reloads page 1 every
 * time the fragment resumes.
 */
package com.evvalin.gamebox.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.adapter.GameAdapter;
import com.evvalin.gamebox.domain.AllGameResult;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.util.MyApplication;
import com.evvalin.gamebox.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class RankListFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private GameAdapter adapter;
    private EasyRefreshLayout refreshLayout;
    /**
     * The next page to request, counted from 1.
     */
    private int pagecode = 1;
    /**
     * The list handed to GameAdapter. Rows are appended here before notifyDataSetChanged is
     * called, and row taps index into it.
     */
    private List<AllGameResult.ListsBean> datas = new ArrayList<>();
    /**
     * The whole page-1 result, kept so that taps on the podium can read entries 0 to 2.
     */
    private List<AllGameResult.ListsBean> topDatas = new ArrayList<>();
    private ImageView firstIcon, secIcon, thriIcon;
    private TextView firstType, secType, thriType;
    private TextView firstGame, secGame, thriGame;
    private LinearLayout first, second, thrid;
    private String edition = BT;
    private String pktype="";

    private boolean isH5 = false;

    /**
     * isH5 is true only for the H5 edition, and it decides how tapped list rows are opened.
     */
    public static RankListFragment getIntance(String edition,String pktype) {
        RankListFragment rankListFragment = new RankListFragment();
        if (edition.equals(H5)) rankListFragment.isH5 = true;
        else rankListFragment.isH5 = false;
        rankListFragment.setEdition(edition,pktype);
        return rankListFragment;
    }

    public void setEdition(String edition,String pktype) {
        this.edition = edition;
        this.pktype = pktype;
        // Kept in the arguments too, so a fragment that the system recreates fetches the same
        // ranking.
        Bundle args = new Bundle();
        args.putString("edition", edition);
        args.putString("pktype", pktype);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Edition and pktype are read back from the arguments, so getArguments must not be null,
        // which holds only for instances set up through getIntance or setEdition.
        edition = getArguments().getString("edition");
        pktype = getArguments().getString("pktype");
        isH5 = edition.equals(H5);
        fragment_view = inflater.inflate(R.layout.champion_view, container, false);
        initView();
        return fragment_view;
    }

    private void initData() {
        getRankData(pagecode);
    }

    private void initView() {
        recyclerView = fragment_view.findViewById(R.id.ranklist_rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        // The header is inflated with the RecyclerView's parent to get layout params but is not
        // attached (false). It is added to the adapter as a header view further down.
        View view = getLayoutInflater().inflate(R.layout.rank_top_view, (ViewGroup) recyclerView.getParent(), false);
        firstGame = view.findViewById(R.id.first_game_name);
        secGame = view.findViewById(R.id.second_game_name);
        thriGame = view.findViewById(R.id.third_game_name);

        firstIcon = view.findViewById(R.id.first_game_icon);
        secIcon = view.findViewById(R.id.sencond_game_icon);
        thriIcon = view.findViewById(R.id.third_game_icon);

        first = view.findViewById(R.id.first_parent);
        second = view.findViewById(R.id.sencond_parent);
        thrid = view.findViewById(R.id.third_parent);

        firstType = view.findViewById(R.id.first_game_info);
        secType = view.findViewById(R.id.second_game_info);
        thriType = view.findViewById(R.id.third_game_info);

        first.setOnClickListener(this);
        second.setOnClickListener(this);
        thrid.setOnClickListener(this);
        refreshLayout = fragment_view.findViewById(R.id.ranklist_refesh_layout);
        // The refresh layout's own load-more is switched off, and paging comes only from the
        // adapter's load-more module.
        refreshLayout.setLoadMoreModel(LoadModel.NONE);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new GameAdapter(R.layout.game_item, datas);
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(view);
        // Row taps pass isH5, while podium taps in onClick always pass false.
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> Util.skipGame(context, datas.get(i).getId(), isH5));
        adapter.onAttachedToRecyclerView(recyclerView);
        // This is a post-increment, so the request uses the current page and the counter then
        // moves on. After onResume loads page 1, the next load-more asks for page 2. A failed page
        // puts the counter back, so a retry asks for that page again.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() ->
                getRankData(pagecode++)
        );
        refreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {
                // Refresh resets paging to page 1 and empties the shown rows. The fetch waits 1000
                // ms, and refreshComplete is called as soon as the request is sent, not when it
                // answers.
                pagecode = 1;
                adapter.setNewData(datas);
                datas.clear();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getRankData(pagecode++);
                        refreshLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * The final parameter shadows the field, so the callback works with the page that was
     * requested even if the field moves on in the meantime.
     */
    public void getRankData(final int pagecode) {
        NetWork.getInstance().requestRankGameUrl(edition,pktype,MyApplication.imei,
                pagecode,new OkHttpClientManager.ResultCallback<AllGameResult>() {
            @Override
            public void onResponse(AllGameResult response) {
                // A null list, like a failed request, marks load-more as failed and leaves the
                // shown data untouched.
                if (response.getLists() == null) {
                    pageFailed(pagecode);
                    return;
                }
                // Only page 1 replaces topDatas and fills the header. datas is not cleared here,
                // so callers clear it first, as onResume and onRefreshing do.
                if (pagecode == 1) {
                    topDatas.clear();
                    topDatas.addAll(response.getLists());
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.no_png).
                            error(R.drawable.no_png).circleCrop();
                    // the first three entries fill the podium header, falling through from third to first
                    switch (response.getLists().size()) {
                        case 0:
                            break;
                        // Default sits just above case 3, so any size above three also fills all
                        // three podium slots. With 5 results, slots three, two and one are filled
                        // in turn, and the loop below adds entries 3 and 4 as rows. With 2 results
                        // only slots two and one are set, and slot three keeps whatever it showed
                        // before.
                        default:
                        case 3:
                            thriGame.setText(response.getLists().get(2).getGamename());
                            thriType.setText(response.getLists().get(2).getTypeword());
                            // An image failure is caught and printed, so the remaining slots still
                            // get filled.
                            try {
                                Glide.with(context)
                                        .load(response.getLists().get(2).getPic1())
                                        .apply(options).into(thriIcon);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        case 2:
                            secGame.setText(response.getLists().get(1).getGamename());
                            secType.setText(response.getLists().get(1).getTypeword());
                            try {
                                Glide.with(context)
                                        .load(response.getLists().get(1).getPic1())
                                        .apply(options).into(secIcon);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        case 1:
                            firstGame.setText(response.getLists().get(0).getGamename());
                            firstType.setText(response.getLists().get(0).getTypeword());
                            try {
                                Glide.with(context)
                                        .load(response.getLists().get(0).getPic1())
                                        .apply(options).into(firstIcon);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    // Rows start at index 3 so podium games do not appear twice. For example, 20
                    // results give 3 podium entries and 17 rows.
                    for (int i = 3; i < response.getLists().size(); i++)
                        datas.add(response.getLists().get(i));
                } else {
                    datas.addAll(response.getLists());
                }
                adapter.notifyDataSetChanged();
                // With now_page 3 and total_page 3, load-more is ended. With 2 of 3 it is marked
                // complete, so another page can be loaded.
                if(response.getNow_page() >= response.getTotal_page())
                    adapter.getLoadMoreModule().loadMoreEnd();
                else adapter.getLoadMoreModule().loadMoreComplete();
                if (refreshLayout != null)
                    refreshLayout.loadMoreComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
                pageFailed(pagecode);
            }
        });
    }

    /**
     * Puts the counter back to the failed page, so a retry asks for that page again.
     */
    private void pageFailed(int pagecode) {
        this.pagecode = pagecode;
        // Load-more is marked failed here, so the adapter's load-more module can trigger the
        // listener again and request the rewound page.
        refreshLayout.loadMoreComplete();
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The size checks cover results shorter than three, where a tapped slot has no entry
        // behind it.
        switch (view.getId()) {
            case R.id.first_parent:
                if (topDatas.size() > 0)
                    Util.skipGame(context, topDatas.get(0).getId(), false);
                break;
            case R.id.sencond_parent:
                if (topDatas.size() > 1)
                    Util.skipGame(context, topDatas.get(1).getId(), false);
                break;
            case R.id.third_parent:
                if (topDatas.size() > 2)
                    Util.skipGame(context, topDatas.get(2).getId(), false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts over from page 1. After the post-increment pagecode is 2, which is
        // the page the next load-more asks for.
        datas.clear();
        topDatas.clear();
        pagecode = 1;
        getRankData(pagecode++);
    }
}
