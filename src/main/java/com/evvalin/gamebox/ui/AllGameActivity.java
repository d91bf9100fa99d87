/*
 * Shows a paged list of games filtered by three settings: edition, sort order (ranknumber) and
 * category (gametype). A side list of categories is fetched for the current edition. onCreate
 * reads the edition and category from the intent, builds both lists, then requests the categories
 * and the first page of games. Picking a category, a sort order or an edition resets pagecode to 1
 * and calls getGame again; an edition change also resets the category and reloads the category
 * list. getGame numbers each request in lastRequest, so only the newest response reaches the
 * adapter.
 */
package com.evvalin.gamebox.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.AllGameScreenResult;
import com.evvalin.gamebox.domain.GameTpeAllResult;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.util.LogUtils;
import com.evvalin.gamebox.util.Util;
import com.evvalin.gamebox.view.HallGameSelectPopup;
import com.evvalin.gamebox.view.Navigation;

import java.util.List;

import okhttp3.Request;

public class AllGameActivity extends BaseActivity implements View.OnClickListener {
    private TextView  tvSort;
    private TextView  tvType;
    private RecyclerView type_list;
    private RecyclerView gameList;
    private TypeAdapter typeadapter;
    private ListGameAdapter gameAdapter;
    /**
     * Index of the highlighted category row. TypeAdapter compares each row's position with it
     * while binding.
     */
    private int TypeSelect = 0;
    private String edition = "0";
    /**
     * Always the sort popup position plus one, so the first option sends "1". ListGameAdapter
     * shows scores only when this is "3".
     */
    private String ranknumber = "1";
    /**
     * Category name sent with every game request. An edition change resets it to this same
     * default.
     */
    private String gametype = "全部游戏";
    /**
     * Number of the next page to request. getGame increments it after every response that it shows.
     */
    private int pagecode = 1;
    /**
     * Counts getGame's requests. Only the latest one is shown, so a page asked for before the
     * sort, edition or category changed is dropped.
     */
    private int lastRequest = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_allgeme_layout);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0).init();
        // Each extra replaces its default only when the intent carries it.
        if (getIntent().getStringExtra("edition") != null) {
            edition = getIntent().getStringExtra("edition");
        }
        if (getIntent().getStringExtra("gametype") != null){
            gametype = getIntent().getStringExtra("gametype");
        }
        initView();
        // Edition "2" and H5 share the same label. Unknown values fall back to the edition "0"
        // label.
        switch (edition) {
            case "0":
                tvType.setText(getString(R.string.edition_0));
                break;
            case "1":
                tvType.setText(getString(R.string.edition_1));
                break;
            case "2":
            case H5:
                tvType.setText(getString(R.string.edition_2));
                break;
            default:
                tvType.setText(getString(R.string.edition_0));
        }
        // Both adapters are created before the two requests below, because their callbacks write
        // into them.
        initTypeList();
        initGameList();
        getTypeData();
        getGame();
    }

    private void initGameList() {
        gameAdapter = new ListGameAdapter(null);
        gameList = findViewById(R.id.game_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        gameList.setLayoutManager(layoutManager);
        gameList.setAdapter(gameAdapter);
        // Load-more reuses getGame, which asks for whatever page pagecode holds after the last
        // shown response.
        gameAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getGame());
        // The last argument is true only for the H5 edition.
        gameAdapter.setOnItemClickListener((adapter, view, i) -> Util.skipGame(this,"" + gameAdapter.getItem(i).getId(), H5.equals(edition)));
        // Shown by the adapter while it holds no items, including after a first page that comes
        // back empty.
        gameAdapter.setEmptyView(R.layout.layout_empty);
    }

    private void initTypeList() {
        type_list = findViewById(R.id.type_list);
        type_list.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        typeadapter = new TypeAdapter(null);
        type_list.setAdapter(typeadapter);
        typeadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The old index is kept so both the old and the new row can be rebound below,
                // which moves the highlight.
                int lastSelect = TypeSelect;
                TypeSelect = position;
                // A new category starts again from page 1, so getGame replaces the list instead of
                // appending to it.
                pagecode = 1;
                gametype = typeadapter.getItem(position).getName();
                getGame();
                typeadapter.notifyItemChanged(lastSelect);
                typeadapter.notifyItemChanged(TypeSelect);
            }
        });
    }

    private void initView() {
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setFinish(this);
        tvSort = findViewById(R.id.tv_sort);
        tvType = findViewById(R.id.tv_type);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                Util.skip(this,RankActivity.class );
                break;
            case R.id.tv_search:
                Util.skip(this, LookUpActivity.class);
                finish();
                break;
            case R.id.tv_sort:{
                // On first open the tag starts at 0, matching the default ranknumber "1".
                if (tvSort.getTag() == null) {
                    tvSort.setTag(0);
                }
                tvSort.setSelected(!tvSort.isSelected());
                tvType.setSelected(false);
                // The tag is passed as the popup's preselected position.
                new HallGameSelectPopup(this, HallGameSelectPopup.POPUP_SORT, (Integer) tvSort.getTag())
                        .setListener((position, text) -> {
                            // For example, picking position 2 sends ranknumber "3", which also
                            // makes each row show its score.
                            ranknumber = String.valueOf(position + 1);
                            tvSort.setTag(position);
                            tvSort.setText(text);
                            tvSort.setSelected(false);
                            pagecode = 1;
                            getGame();
                        })
                        .addOnDismissListener(basePopupWindow -> tvSort.setSelected(false))
                        .setWidth(gameList.getWidth())
                        .showAsDropDown(tvSort);
                break;
            }
            case R.id.tv_type: {
                if (tvType.getTag() == null) {
                    // Maps the edition to a popup position. H5 maps to 2, and "0" or "1" map to
                    // their own number.
                    tvType.setTag(edition.equals(H5) ? 2 : Integer.parseInt(edition));
                }
                tvType.setSelected(!tvType.isSelected());
                tvSort.setSelected(false);
                new HallGameSelectPopup(this, 0, (Integer) tvType.getTag())
                        .setListener((position, text) -> {
                            // Inverse of the mapping above: positions 0 and 1 become "0" and "1",
                            // and position 2 becomes H5.
                            edition = position == 2 ? H5 : String.valueOf(position);
                            tvType.setTag(position);
                            tvType.setText(text);
                            tvType.setSelected(false);
                            pagecode = 1;
                            // The category resets to its default and the categories are fetched
                            // again, because getTypeData asks for them by edition.
                            gametype = "全部游戏";
                            getTypeData();
                            getGame();
                        })
                        .addOnDismissListener(basePopupWindow -> tvType.setSelected(false))
                        .setWidth(gameList.getWidth())
                        .showAsDropDown(tvType);
                break;
            }
        }
    }

    private void getTypeData() {
        // The first argument tells the request whether the edition is H5.
        NetWork.getInstance().getGameTypeAll(edition.equals(H5), new OkHttpClientManager.ResultCallback<GameTpeAllResult>() {
            @Override
            public void onResponse(GameTpeAllResult data) {
                if (data == null) return;
                // Only a result with code "1" and at least one item replaces the categories;
                // anything else keeps the current rows.
                if ("1".equals(data.getA()) && data.getC().size() > 0) {

                    for (int i = 0; i < data.getC().size(); i++) {
                        // The first row whose name equals gametype becomes the highlighted one,
                        // for example the category passed in the intent.
                        if (data.getC().get(i).getName().equals(gametype)){
                            TypeSelect = i;
                            // Posted with a delay, so the scroll runs after this callback has
                            // given the adapter its rows below.
                            type_list.postDelayed(()->{
                                type_list.scrollToPosition(TypeSelect);
                            }, 500);
                            break;
                        }
                    }

                    typeadapter.setNewInstance(data.getC());
                }
            }

            public void onError(Request request, Exception e) {
            }
        });
    }

    private void getGame() {
        // The number of this request, captured for the callback. A later call raises lastRequest,
        // and this response is then dropped.
        final int current = ++lastRequest;
        NetWork.getInstance().getAllGameData(edition, pagecode + "", ranknumber, gametype, new OkHttpClientManager.ResultCallback<AllGameScreenResult>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(e.getLocalizedMessage());
                // Marks the load-more footer as failed, so the user can retry; pagecode is
                // unchanged, so the retry asks for the same page.
                gameAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(AllGameScreenResult response) {
                // A null response, or one from an older request, changes nothing.
                if (response != null && current == lastRequest) {
                    // Page 1 replaces the whole list. Later pages only append, and an empty later
                    // page adds nothing.
                    if (pagecode == 1) {
                        gameAdapter.setNewInstance(response.getLists());
                    } else {
                        if (response.getLists().size() > 0) {
                            gameAdapter.addData(response.getLists());
                        }
                    }
                    // Advanced only after a shown response, so the next load-more asks for the
                    // following page.
                    pagecode++;
                    // For example, now_page 3 of total_page 3 ends load-more; now_page 2 of 3 lets
                    // it fire again.
                    if (response.getNow_page() >= response.getTotal_page()) {
                        gameAdapter.getLoadMoreModule().loadMoreEnd();
                    } else gameAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }


    class ListGameAdapter extends BaseQuickAdapter<AllGameScreenResult.ListsBean, BaseViewHolder> implements LoadMoreModule {

        ListGameAdapter(List<AllGameScreenResult.ListsBean> data) {
            super(R.layout.week_hot_game_item, data);
        }

        protected void convert(BaseViewHolder holder, AllGameScreenResult.ListsBean newGameBean) {
            // The score, with its "分" suffix, is visible only when sorting with ranknumber "3".
            holder.setText(R.id.game_score, newGameBean.getScoreavg() + "分").setGone(R.id.game_score, !ranknumber.equals("3"));
            ImageView view = holder.getView(R.id.game_item_sdv);
            Glide.with(getContext()).load(newGameBean.getPic1()).error(R.drawable.no_png).into(view);
            holder.setText(R.id.game_item_discount, newGameBean.getGame_tag())
                    .setGone(R.id.game_item_discount, TextUtils.isEmpty(newGameBean.getGame_tag()));
            holder.setText(R.id.tv_game_name, newGameBean.getGamename());
            holder.setText(R.id.game_type, newGameBean.getGametype());
            holder.setText(R.id.game_size, newGameBean.getGamesize());
            holder.setText(R.id.game_number, newGameBean.getDownloadnum() + "人在玩");
            LinearLayout benefitLayout = holder.getView(R.id.ll_benefit);
            // Rows are recycled, so the benefit words from an earlier game are removed before this
            // game's words are added.
            benefitLayout.removeAllViews();
            if (newGameBean.getFuli() != null && newGameBean.getFuli().size() > 0) {
                for (int i = 0; i < newGameBean.getFuli().size(); i++) {
                    // Each word is added with its index i.
                    Util.addBenefitWord(getContext(), i, newGameBean.getFuli().get(i), benefitLayout);
                }
            }
        }
    }

    class TypeAdapter extends BaseQuickAdapter<GameTpeAllResult.CBean, BaseViewHolder> {
        public TypeAdapter( List<GameTpeAllResult.CBean> data) {
            super(R.layout.allgame_type_item, data);
        }

        protected void convert(BaseViewHolder baseViewHolder, GameTpeAllResult.CBean data) {
            TextView item_name = baseViewHolder.getView(R.id.type_name);
            item_name.setText(data.getName());
            View indicator = baseViewHolder.getView(R.id.view);
            // Colour and indicator use getPosition, while the selected state below uses
            // getLayoutPosition. Both are compared with TypeSelect.
            if (baseViewHolder.getPosition() == TypeSelect) {
                item_name.setTextColor(Color.parseColor("#ff802f"));
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.INVISIBLE);
                item_name.setTextColor(Color.parseColor("#666666"));
            }
            item_name.setSelected(baseViewHolder.getLayoutPosition() == TypeSelect);
        }
    }
}
