/*
 * Shows one list of server openings, chosen by a type number, as a vertical timeline where each
 * row holds its own two-column grid of games. getInstance stores the type both in a field and in
 * the arguments, and init reads it back from the arguments before requesting page 1. Each
 * non-empty response is appended to the shared data list, the adapter is refreshed, and move
 * scrolls to the first entry whose code is "1". Tapping a game in any row opens it through
 * Util.skipGame.
 */
package com.evvalin.gamebox.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.ServiceListResult;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ServiceOpenFragment extends BaseLazyLoadFragment {

    public static ServiceOpenFragment getInstance(int type) {
        ServiceOpenFragment serviceOpenFragment = new ServiceOpenFragment();
        serviceOpenFragment.setType(type);
        return serviceOpenFragment;
    }

    private void setType(int type) {
        this.type = type;
        // Kept in the arguments too, so a fragment that the system recreates loads the same list.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    private RecyclerView rv;
    private int type;
    private TimeLineAdapter adapter;
    /**
     * Shared with the adapter, so adding to it and calling notifyDataSetChanged updates the list;
     * it is never cleared here, so each response adds to the rows already shown.
     */
    private List<ServiceListResult.Server> data = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index of the row to scroll to, set by move.
     */
    private int nowtime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_open;
    }

    @Override
    protected void init() {
        // Reads the type from the arguments rather than the field, so a recreated fragment, whose
        // field starts at 0, still uses the saved value.
        type = getArguments().getInt("type");
        rv = findViewById(R.id.rv);
        linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new TimeLineAdapter(data);
        rv.setAdapter(adapter);
        // The empty layout stays visible until a non-empty response adds rows.
        adapter.setEmptyView(R.layout.layout_empty);
        getData(1);
    }

    public void move(){
        for (int i = 0; i < data.size(); i++) {
            // Stops at the first match; if no entry has code "1", nothing scrolls.
            if("1".equals(data.get(i).getCode())){
                nowtime = i;
                // The scroll waits 1000 ms so the newly added rows can be laid out; with a match
                // at index 3, the list jumps to row 3 a second later.
                rv.postDelayed(() -> rv.scrollToPosition(nowtime), 1000);
                break;
            }
        }
    }

    private void getData(int page) {
        NetWork.getInstance().getServiceList(page, type, new OkHttpClientManager.ResultCallback<ServiceListResult>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(ServiceListResult serviceListResult) {
                // A null or empty result is ignored, leaving the current rows and the empty view
                // as they are.
                if(serviceListResult == null || serviceListResult.getServer().size()==0){
                    return;
                }
                data.addAll(serviceListResult.getServer());
                adapter.notifyDataSetChanged();
                move();
            }
        });
    }

    private class TimeLineAdapter extends BaseQuickAdapter<ServiceListResult.Server, BaseViewHolder> implements LoadMoreModule {
        public TimeLineAdapter(List<ServiceListResult.Server> data) {
            super(R.layout.item_timeline, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ServiceListResult.Server item) {
            holder.setText(R.id.tv_time, item.getStartTime());
            // A new grid adapter is built each time a row is bound, so a recycled row always shows
            // the games of its current item.
            GameBeanAdapter gameAdapter = new GameBeanAdapter(item.getGame());
            RecyclerView rv = holder.getView(R.id.rv);
            rv.setAdapter(gameAdapter);
            rv.setLayoutManager(new GridLayoutManager(getAttachActivity(), 2));
            // The click reads from this item's own game list, so the game id and the h5 flag (true
            // only when the field is "1") belong to the tapped row.
            gameAdapter.setOnItemClickListener((adapter, view, position)
                    -> Util.skipGame(getAttachActivity(), item.getGame().get(position).getGid(),
                    "1".equals(item.getGame().get(position).getH5())));
        }
    }

    private class GameBeanAdapter extends BaseQuickAdapter<ServiceListResult.Server.Game, BaseViewHolder> {
        public GameBeanAdapter(List<ServiceListResult.Server.Game> data) {
            super(R.layout.service_game_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceListResult.Server.Game item) {
            helper.setText(R.id.tv_game_name, item.getGamename())
                    .setText(R.id.game_intro, item.getServername());
            // The same placeholder image is shown while loading and when loading fails.
            Glide.with(getContext()).load(item.getPic1()).apply(new RequestOptions()
                    .placeholder(R.drawable.no_png)
                    .error(R.drawable.no_png)).into((ImageView) helper.getView(R.id.game_item_sdv));
        }
    }
}
