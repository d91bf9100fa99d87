/*
 * Builds the home game page: a placeholder layout is shown first, and the real layout is inflated
 * from a ViewStub only when the first main-data response arrives. getData fetches one
 * MainDataResult for the current edition. onResponse inflates and wires the views once through
 * initView and its init methods, then hands each non-empty section to a data method that refills
 * the list behind an adapter and notifies it. The first fetch runs on the first qualifying
 * onResume, and later fetches come from pull-to-refresh or the retry text. The ish5 flag, set by
 * getInstance from the edition, hides the booking and coupon controls and is passed along when
 * most games are opened.
 */
package com.evvalin.gamebox.fragment;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.adapter.FlipperAdapter;
import com.evvalin.gamebox.adapter.GameRecommendAdapter;
import com.evvalin.gamebox.adapter.MainDjqAdapter;
import com.evvalin.gamebox.adapter.MainGameAdapter;
import com.evvalin.gamebox.adapter.MainGameTypeAdapter;
import com.evvalin.gamebox.adapter.MainRecommendAdapter;
import com.evvalin.gamebox.adapter.MainServerAdapter;
import com.evvalin.gamebox.adapter.MainTypeGameAdapter;
import com.evvalin.gamebox.adapter.WeeklyTwoAdapter;
import com.evvalin.gamebox.domain.MainDataResult;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.ui.AllGameActivity;
import com.evvalin.gamebox.ui.BookGameFastActivity;
import com.evvalin.gamebox.ui.CoinTreasureHuntActivity;
import com.evvalin.gamebox.ui.CouponHallActivity;
import com.evvalin.gamebox.ui.GameDetailActivity;
import com.evvalin.gamebox.ui.RankActivity;
import com.evvalin.gamebox.ui.TaskActivity;
import com.evvalin.gamebox.ui.post.PostActivity;
import com.evvalin.gamebox.util.LiveEventBus;
import com.evvalin.gamebox.util.LogUtils;
import com.evvalin.gamebox.util.RecycleViewFixedPoint;
import com.evvalin.gamebox.util.Util;
import com.evvalin.gamebox.view.Indicator;
import com.evvalin.gamebox.view.NetworkImageHolderView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class GameFragment extends BaseLazyLoadFragment implements View.OnClickListener {

    /**
     * Slide banner. It is filled by initBanner each time a response carries at least one slide, so
     * a refresh replaces its pages.
     */
    private ConvenientBanner<MainDataResult.SlideBean> cbTab;

    /**
     * These views exist only after initView has inflated the stub, so they stay null until the
     * first successful response.
     */
    private RecyclerView rvRecommend, rvNew, rv_weeklytwo, type_game_list, server_list, djq_list, recommend_list;
    private TextView tvBook, tvMore, tv_vip, tv_coupon, tvcoin;
    private Animation rotateAnimation;
    private ViewStub viewStub;
    private View inflatedView;

    /**
     * Edition sent with every main-data request and passed to the all-games and rank screens;
     * getInstance compares it with BaseFragment.H5 to set ish5.
     */
    private String edition;

    /**
     * Backing lists for the section adapters. The data methods refill each one in place with clear
     * and addAll and then notify the adapter built on it, instead of handing the adapter a new
     * list.
     */
    private List<String> networkImages = new ArrayList<>();
    private List<MainDataResult.JpBean> recommendData = new ArrayList<>();
    private List<MainDataResult.NewgameBean> newData = new ArrayList<>();
    /**
     * One entry per page of the horizontal weekly list; the outer size becomes the page
     * indicator's count.
     */
    private List<List<MainDataResult.HomegamelistsBean>> HotWeekDatas = new ArrayList<>();
    private List<MainDataResult.GetserverBean> Serverdatas = new ArrayList<>();
    private List<List<MainDataResult.EditorBean>> Recommenddatas = new ArrayList<>();
    /**
     * The page of type games now on screen, at most six entries taken from SumTypeGamedatas.
     */
    private List<MainDataResult.GetrecommendationBean.GamesBean> TypeGamedatas = new ArrayList<>();
    /**
     * Every game of the first recommendation group; TypeGamedatas is paged out of it.
     */
    private List<MainDataResult.GetrecommendationBean.GamesBean> SumTypeGamedatas = new ArrayList<>();
    /**
     * Index in SumTypeGamedatas of the next game not yet shown. It is reset to 0 by
     * initDataTypeGame and advanced by each "换一批" click.
     */
    private int nowNumber = 0;
    private List<MainDataResult.GamestypesallBean> gametypeDatas = new ArrayList<>();
    private NestedScrollView nestedScrollView;
    private TextView tvTask,tvPost;
    private TextView tvRank;
    private ConstraintLayout clDayGame;
    private ImageView ivDayGame;
    private TextView tvDayGame;
    private TextView tvDayGameType;



    /**
     * Page transformer for the banner when it has two or more slides. Only the vertical scale
     * changes, with the page width left as is.
     */
    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        /*缩小比*/
        private static final float MIN_SCALE = 0.7f;
        /*恢复比*/
        private static final float MAX_SCALE = 1f;

        /**
         * Scale is linear in the distance from centre: position 0 gives 1.0, position ±0.5 gives
         * 0.3 × 0.5 + 0.7 = 0.85, and any page at ±1 or beyond stays at 0.7. Both signs of
         * position give the same result, so left and right neighbours shrink alike.
         */
        @Override
        public void transformPage(View view, float position) {
            /*上下缩放：离开中心的页面按 position 缩小到 MIN_SCALE*/
            if (position >= 1f || position <= -1f) {
                view.setScaleY(MIN_SCALE);
            } else {
                float a = (MAX_SCALE - MIN_SCALE);
                float b = (1 - Math.abs(position));
                float v = a * b;
                if (position < 0) {
                    view.setScaleY((v + MIN_SCALE));
                } else {
                    view.setScaleY((v + MIN_SCALE));
                }
            }
        }
    }

    /**
     * Factory that records the edition and derives ish5 before the fragment is attached, so every
     * later visibility and navigation check reads a fixed value.
     */
    public static GameFragment getInstance(String edition) {
        GameFragment gameFragment = new GameFragment();
        gameFragment.setEdition(edition);
        // edition must not be null. The H5 edition hides the booking button and the coupon row
        // and opens games as H5.
        if (edition.equals(BaseFragment.H5)) {
            gameFragment.ish5 = true;
        } else {
            gameFragment.ish5 = false;
        }
        return gameFragment;
    }

    private Indicator indicatorWeek;
    private Indicator indicatorRecommend;

    public void setEdition(String edition) {
        this.edition = edition;
    }

    /**
     * Only the placeholder layout is inflated at first; the full page comes later from the
     * ViewStub it contains.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_placeholder;
    }

    private TextView type_text;
    private ImageView change_image;
    private TextView change_text;
    private LinearLayout li_class;

    @Override
    protected void init() {
        // Runs before any data exists. It only prepares the stub and the retry text, and wires no
        // page views.
        viewStub = findViewById(R.id.placeholder);
        // 必须在 inflate 之前设置布局
        viewStub.setLayoutResource(R.layout.fragment_game);

        tvRefresh = findViewById(R.id.tv_refresh);
        // The retry text is shown by onError. Tapping it hides it and fetches again; if that fetch
        // fails too, onError shows it once more.
        tvRefresh.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            getData();
        });
    }

    /**
     * True only for the H5 edition; written by getInstance and read by the visibility and
     * navigation code.
     */
    private boolean ish5 = false;
    private TextView tvRefresh;

    /**
     * Inflates the real page on the first response only. A ViewStub removes itself from its parent
     * when inflated, so the guard on inflatedView keeps refreshes and retries from inflating it a
     * second time, and it keeps listeners and adapters from being set up twice.
     */
    private void initView() {
        if (inflatedView != null) {
            return;
        }
        inflatedView = viewStub.inflate();
        nestedScrollView = inflatedView.findViewById(R.id.appBarLayout);
        ll_rebate = inflatedView.findViewById(R.id.ll_rebate);
        indicatorWeek = inflatedView.findViewById(R.id.indicator_weekly);
        indicatorRecommend = inflatedView.findViewById(R.id.indicator_recommend);
        today_download = inflatedView.findViewById(R.id.today_download);
        day_game_down_number = inflatedView.findViewById(R.id.day_game_down_number);
        refreshLayout = inflatedView.findViewById(R.id.refresh);
        cbTab = inflatedView.findViewById(R.id.cb_tab);
        clDayGame = inflatedView.findViewById(R.id.cl_day_game);
        ivDayGame = inflatedView.findViewById(R.id.iv_day_game);
        tvDayGame = inflatedView.findViewById(R.id.tv_day_game);
        tvDayGameType = inflatedView.findViewById(R.id.tv_day_game_type);
        tvRank = inflatedView.findViewById(R.id.tv_rank);
        tvRank.setOnClickListener(this);
        tvTask = inflatedView.findViewById(R.id.tv_task);
        tvTask.setOnClickListener(this);
        tvPost = inflatedView.findViewById(R.id.tv_post);
        tvPost.setOnClickListener(this);
        tv_vip = inflatedView.findViewById(R.id.tv_vip);
        tv_vip.setOnClickListener(this);
        tvcoin = inflatedView.findViewById(R.id.tv_coin);
        tvcoin.setOnClickListener(this);
        tv_coupon = inflatedView.findViewById(R.id.tv_coupon);
        tv_coupon.setOnClickListener(this);
        ivMore = inflatedView.findViewById(R.id.iv_more);
        ivMore.setOnClickListener(this);
        rvRecommend = inflatedView.findViewById(R.id.rv_recommend);
        tvBook = inflatedView.findViewById(R.id.tv_book);
        tvBook.setOnClickListener(this);
        if (ish5) {
            tvBook.setVisibility(View.GONE);
        }
        tvMore = inflatedView.findViewById(R.id.tv_more);
        tvMore.setOnClickListener(this);
        rvNew = inflatedView.findViewById(R.id.rv_new);
        // Registered here, so it is added only once. Each "mainTop" event scrolls the page back to
        // the top over 1000 ms, and the observer is tied to this fragment's lifecycle.
        LiveEventBus.get().with("mainTop",Boolean.class).observe(this,top -> nestedScrollView
                .smoothScrollTo(0,0,1000));


        // The init methods must run before any data method, since each data method notifies an
        // adapter or writes to a view that these calls create.
        initRefresh();
        initRVRecommend();
        initRVNew();
        initRVHotWeek();
        initRVDjq();
        initRVServer();
        initRVRecommendtwo();
        initTypeGame();
        initGametype();
    }

    private RecyclerView game_type_list;
    private MainGameTypeAdapter gameTypeAdapter;

    /**
     * Four-column grid of game categories. Tapping one opens the all-games screen filtered by that
     * category name and the current edition.
     */
    private void initGametype() {

        game_type_list = inflatedView.findViewById(R.id.game_type_list);

        game_type_list.setLayoutManager(new GridLayoutManager(getAttachActivity(), 4));
        gameTypeAdapter = new MainGameTypeAdapter(gametypeDatas);
        game_type_list.setAdapter(gameTypeAdapter);
        gameTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getAttachActivity(), AllGameActivity.class);
                intent.putExtra("edition", edition);
                intent.putExtra("gametype", gametypeDatas.get(position).getName());
                startActivity(intent);
            }
        });
    }

    /**
     * Replaces the category list with the response's categories; it is only called with a
     * non-empty list.
     */
    private void initDataGametype(List<MainDataResult.GamestypesallBean> getrecommendations) {
        gametypeDatas.clear();
        gametypeDatas.addAll(getrecommendations);
        gameTypeAdapter.notifyDataSetChanged();
    }

    private MainRecommendAdapter mainrecommendAdapter;

    /**
     * After the refill, the indicator gets one dot per adapter item, read back from the adapter
     * rather than from the input list.
     */
    private void initDataRVRecommendtwo(List<List<MainDataResult.EditorBean>> editor) {
        Recommenddatas.clear();
        Recommenddatas.addAll(editor);
        mainrecommendAdapter.notifyDataSetChanged();
        indicatorRecommend.setIndicatorSize(mainrecommendAdapter.getItemCount());
    }

    private MainTypeGameAdapter TypeGameadapter;

    /**
     * Wires the recommendation-group block: a label, a three-column grid of six at most (two rows)
     * and the "换一批" control. The image and the text share one click case in onClick.
     */
    private void initTypeGame() {
        li_class = inflatedView.findViewById(R.id.li_class);
        type_text = inflatedView.findViewById(R.id.type_text);

        change_image = inflatedView.findViewById(R.id.change_image);
        change_image.setOnClickListener(this);
        rotateAnimation = AnimationUtils.loadAnimation(getAttachActivity(), R.anim.anim_rotate2);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        change_text = inflatedView.findViewById(R.id.change_text);
        change_text.setOnClickListener(this);

        type_game_list = inflatedView.findViewById(R.id.type_game_list);
        type_game_list.setLayoutManager(new GridLayoutManager(getAttachActivity(), 3));
        TypeGameadapter = new MainTypeGameAdapter(TypeGamedatas);
        type_game_list.setAdapter(TypeGameadapter);
        // Here the H5 flag comes from each game's own h5 field being the string "1", not from the
        // edition's ish5.
        TypeGameadapter.setOnItemClickListener((adapter, view, position) -> {
            Util.skipGame(getAttachActivity(), TypeGamedatas.get(position).getId() + "", TypeGamedatas.get(position).getH5().equals("1"));
        });

    }

    /**
     * Loads a new group and shows its first page of at most six games. Example with 14 games: this
     * shows indices 0–5 and leaves nowNumber at 6; clicks then show 6–11 and 12–13. After the last
     * click nowNumber equals 14, the size, and the control switches to the hall link. With exactly
     * six games the switch happens here at once.
     */
    private void initDataTypeGame(List<MainDataResult.GetrecommendationBean.GamesBean> newdatas) {
        // The label text doubles as the mode flag that onClick tests, so it is reset to "换一批"
        // before paging and the image shown again.
        change_text.setText("换一批");
        change_image.setVisibility(View.VISIBLE);
        nowNumber = 0;
        SumTypeGamedatas.clear();
        SumTypeGamedatas.addAll(newdatas);
        TypeGamedatas.clear();
        for (; nowNumber < SumTypeGamedatas.size(); ) {
            if (TypeGamedatas.size() == 6) {
                break;
            }
            TypeGamedatas.add(SumTypeGamedatas.get(nowNumber));
            nowNumber++;
        }
        // Everything already fits on one page, so the control becomes a link to the game hall
        // instead of a refresh. This string must match the one onClick compares against.
        if (nowNumber == SumTypeGamedatas.size()) {
            change_text.setText("请前往游戏大厅查看更多>>");
            change_image.setVisibility(View.GONE);
        }
        TypeGameadapter.notifyDataSetChanged();
    }

    private TextView today_download;
    private TextView day_game_down_number;

    /**
     * Horizontal editor-pick list. Each position reported by the RecycleViewFixedPoint callback is
     * forwarded to the recommend indicator.
     */
    private void initRVRecommendtwo() {
        recommend_list = inflatedView.findViewById(R.id.recommend_list);
        recommend_list.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        mainrecommendAdapter = new MainRecommendAdapter(Recommenddatas);
        recommend_list.setAdapter(mainrecommendAdapter);
        new RecycleViewFixedPoint(recommend_list, 0, new RecycleViewFixedPoint.scrollItem() {
            @Override
            public void onItem(int position) {
                indicatorRecommend.select(position);
            }
        });
    }

    private MainServerAdapter serverAdapter;

    /**
     * Horizontal list of server openings. A tap opens the game detail screen with the gid as a
     * string and the edition's H5 flag.
     */
    private void initRVServer() {
        server_list = inflatedView.findViewById(R.id.server_list);
        server_list.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        serverAdapter = new MainServerAdapter(Serverdatas);
        serverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getAttachActivity(), GameDetailActivity.class);
                intent.putExtra("gid", Serverdatas.get(position).getGid() + "");
                intent.putExtra("h5", ish5);
                startActivity(intent);
            }
        });
        server_list.setAdapter(serverAdapter);
    }

    private void initDataRVServer(List<MainDataResult.GetserverBean> datas) {
        Serverdatas.clear();
        Serverdatas.addAll(datas);
        serverAdapter.notifyDataSetChanged();
    }

    private MainDjqAdapter djqAdapter;
    private TextView djq_jump;
    private RelativeLayout re_djq;

    /**
     * The coupon row starts hidden in the H5 edition. Both the "more" link and every item open the
     * coupon hall, whatever coupon was tapped.
     */
    private void initRVDjq() {
        re_djq = inflatedView.findViewById(R.id.re_djq);
        if (ish5) {
            re_djq.setVisibility(View.GONE);
        }
        djq_jump = inflatedView.findViewById(R.id.djq_jump);
        djq_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getAttachActivity(), CouponHallActivity.class);
                startActivity(intent);
            }
        });
        djq_list = inflatedView.findViewById(R.id.djq_list);
        djq_list.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Created empty; initDataRVDjq supplies the data through setNewData.
        djqAdapter = new MainDjqAdapter(null);
        djq_list.setAdapter(djqAdapter);
        djqAdapter.setOnItemClickListener((adapter, view, position) -> Util.skip(getAttachActivity(), CouponHallActivity.class));
    }

    private void initDataRVDjq(List<MainDataResult.CouponsBean> datas) {
        // Null or empty data hides the coupon row. Coupons show it again, except in the H5 edition.
        if (datas == null || datas.size() == 0) {
            re_djq.setVisibility(View.GONE);
            return;
        }
        re_djq.setVisibility(ish5 ? View.GONE : View.VISIBLE);
        djqAdapter.setNewData(datas);
    }

    private WeeklyTwoAdapter weeklyTwoAdapter;

    /**
     * Same refill-then-size pattern as the editor list: the weekly indicator gets one dot per
     * page.
     */
    private void initDataRVhotWeek(List<List<MainDataResult.HomegamelistsBean>> hotgames) {
        HotWeekDatas.clear();
        HotWeekDatas.addAll(hotgames);
        weeklyTwoAdapter.notifyDataSetChanged();
        indicatorWeek.setIndicatorSize(weeklyTwoAdapter.getItemCount());
    }

    /**
     * Horizontal weekly-hot pager. Each position reported by the RecycleViewFixedPoint callback is
     * forwarded to the weekly indicator.
     */
    private void initRVHotWeek() {
        rv_weeklytwo = inflatedView.findViewById(R.id.rv_weeklytwo);
        rv_weeklytwo.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        weeklyTwoAdapter = new WeeklyTwoAdapter(HotWeekDatas);
        rv_weeklytwo.setAdapter(weeklyTwoAdapter);
        new RecycleViewFixedPoint(rv_weeklytwo, 0, new RecycleViewFixedPoint.scrollItem() {
            @Override
            public void onItem(int position) {
                indicatorWeek.select(position);
            }
        });
    }

    private SwipeRefreshLayout refreshLayout;
    private LinearLayout ll_rebate;
    private ImageView ivMore;

    /**
     * Pull-to-refresh runs the same fetch as the first load; onResponse and onError both end the
     * spinner.
     */
    private void initRefresh() {
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(() -> {
            // The recommend and new-game lists are emptied before reloading, and their adapters
            // are told at once, so no stale row stays shown or clickable.
            recommendData.clear();
            newData.clear();
            recommendAdapter.notifyDataSetChanged();
            newAdapter.notifyDataSetChanged();
            getData();
        });
    }

    private MainDataResult mainDataResult;

    /**
     * Fetches the whole home page in one request for the current edition. Results are applied
     * section by section, and any section that is null or empty is skipped.
     */
    private void getData() {
        NetWork.getInstance().getMainData(edition, new OkHttpClientManager.ResultCallback<MainDataResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Before the first successful response nothing has been inflated and refreshLayout
                // is still null, so the null check guards the initial-load failure case.
                LogUtils.e(e.getLocalizedMessage());
                tvRefresh.setVisibility(View.VISIBLE);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(MainDataResult response) {
                // The spinner is stopped before the null check, so an empty body still ends a
                // pull-to-refresh.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (response == null) {
                    return;
                }
                mainDataResult = response;
                // Must come before every section below, because all the views they touch live in
                // the inflated layout.
                initView();
                // Sections guarded this way keep their previous content when a later response
                // lacks them. The pull-to-refresh listener empties only the recommend and new-game
                // lists beforehand.
                if (response.getSlide() != null && response.getSlide().size() > 0) {
                    initBanner();
                }
                if (response.getFanli() != null && response.getFanli().size() > 0) {
                    getRebateData(response.getFanli());
                }
                // Only the first entry of the day list is used for the featured game.
                if (response.getDay() != null && response.getDay().size() > 0) {
                    // For the H5 edition the type line omits the game size. Otherwise type and size
                    // are joined with no separator.
                    if (!BaseFragment.H5.equals(edition)) {
                        initDayGame(response.getDay().get(0).getGamename(), response.getDay().get(0).getGametype() + response.getDay().get(0).getGamesize(), response.getDay().get(0).getDownloadnum() + "", response.getDay().get(0).getPic1(), response.getDay().get(0).getId() + "", response.getDay().get(0).getTypeword());
                    } else {
                        initDayGame(response.getDay().get(0).getGamename(), response.getDay().get(0).getGametype(), response.getDay().get(0).getDownloadnum() + "", response.getDay().get(0).getPic1(), response.getDay().get(0).getId() + "", response.getDay().get(0).getTypeword());
                    }

                }
                if (response.getJp() != null && response.getJp().size() > 0) {
                    getRecommendData(response.getJp());
                }
                if (response.getHomegamelists() != null && response.getHomegamelists().size() > 0) {
                    initDataRVhotWeek(response.getHomegamelists());
                }
                if (response.getNewgame() != null && response.getNewgame().size() > 0) {
                    getNewData(response.getNewgame());
                }
                if (response.getGetserver() != null && response.getGetserver().size() > 0) {
                    initDataRVServer(response.getGetserver());
                }
                if (response.getEditor() != null && response.getEditor().size() > 0) {
                    initDataRVRecommendtwo(response.getEditor());
                }
                // The type block is shown only when the first recommendation group has games, and
                // it is hidden otherwise. Unlike the sections above, an empty group therefore
                // clears the block on refresh.
                if (response.getGetrecommendation() != null && response.getGetrecommendation().size() > 0 && response.getGetrecommendation().get(0).getGames() != null && response.getGetrecommendation().get(0).getGames().size() > 0) {
                    li_class.setVisibility(View.VISIBLE);
                    type_text.setText(response.getGetrecommendation().get(0).getName());
                    initDataTypeGame(response.getGetrecommendation().get(0).getGames());
                } else {
                    li_class.setVisibility(View.GONE);
                }
                if (response.getGamestypesall() != null && response.getGamestypesall().size() > 0) {
                    initDataGametype(response.getGamestypesall());
                }
                // Called without a guard because initDataRVDjq itself hides the row for null or
                // empty data.
                initDataRVDjq(response.getCoupons());
            }
        });
    }

    AdapterViewFlipper flipper;

    /**
     * Builds one coloured line per rebate record for the flipper, which is looked up from the
     * fragment's view, not from inflatedView. Visibility follows whether the list has entries.
     */
    private void getRebateData(List<MainDataResult.FanliBean> bean) {
        if (bean == null || bean.size() == 0) {
            ll_rebate.setVisibility(View.GONE);
        } else {
            ll_rebate.setVisibility(View.VISIBLE);
        }
        flipper = findViewById(R.id.vf);
        List<SpannableString> data = new ArrayList<>();
        for (int a = 0; a < bean.size(); a++) {
            String format = String.format(getResources().getString(R.string.main_rebate), bean.get(a).getUsername(), bean.get(a).getGamename(), bean.get(a).getMoney() + "");
            SpannableString spannableString = new SpannableString(format);
            // The span offsets assume the formatted string has two characters before the user
            // name, four between the name and the game, and one between the game and the amount.
            // Example: user "abc", game "xy", money 10 gives black [2,5), primary [9,11) and red
            // [12,14).
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_black)), 2, bean.get(a).getUsername().length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), bean.get(a).getUsername().length() + 4 + 2, bean.get(a).getUsername().length() + 4 + bean.get(a).getGamename().length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_red)), bean.get(a).getUsername().length() + 4 + bean.get(a).getGamename().length() + 1 + 2, bean.get(a).getUsername().length() + 4 + bean.get(a).getGamename().length() + 1 + (bean.get(a).getMoney() + "").length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            data.add(spannableString);
        }
        FlipperAdapter adapter = new FlipperAdapter(data, getAttachActivity());
        flipper.setAdapter(adapter);
    }


    //初始化每日游戏
    private void initDayGame(String title, String type, String downnumb, String pic, final String gid, String typeword) {
        Glide.with(getAttachActivity()).load(pic).apply(new RequestOptions().placeholder(R.drawable.no_png).error(R.drawable.no_png)).into(ivDayGame);
        // The H5 edition relabels the action as a play button; otherwise the label from the layout
        // is kept.
        if (ish5) {
            today_download.setText("开始游戏");
        }
        tvDayGame.setText(title);
        tvDayGameType.setText(type);
        // Example: downnumb "120" and typeword "X" give "120人在玩此游戏|X".
        day_game_down_number.setText(downnumb + "人在玩此游戏|" + typeword);
        clDayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.skipGame(getAttachActivity(), gid, ish5);
            }
        });

    }

    /**
     * Horizontal recommend list bound to recommendData. A tap opens the tapped game with the
     * edition's H5 flag.
     */
    private void initRVRecommend() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getAttachActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(mLayoutManager);
        recommendAdapter = new GameRecommendAdapter(R.layout.item_game_recommend, recommendData);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Util.skipGame(getAttachActivity(), recommendData.get(position).getId() + "", ish5);
            }
        });

    }

    private GameRecommendAdapter recommendAdapter;

    private MainGameAdapter newAdapter;

    /**
     * Vertical new-game list bound to newData. It opens games the same way as the recommend list.
     */
    private void initRVNew() {
        rvNew.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        newAdapter = new MainGameAdapter(R.layout.week_hot_game_item, newData);
        rvNew.setAdapter(newAdapter);
        newAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Util.skipGame(getAttachActivity(), newData.get(position).getId() + "", ish5);
            }
        });
    }


    //获取广告数据
    private void getSlideData(final List<MainDataResult.SlideBean> datas) {
        // Same banner wiring as initBanner but for a given list. It also clears networkImages,
        // stops looping below two slides and sets no side padding or page transformer.
        networkImages.clear();
        cbTab.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return null;
            }
        }, datas)
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.mipmap.wancms_point_black, R.mipmap.wancms_point_blue})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(i -> {
                    if (datas.get(i).getGid() == 0) {
                        Toast.makeText(getAttachActivity(), "未绑定游戏！", Toast.LENGTH_SHORT).show();
                    } else {
                        Util.skipGame(getAttachActivity(), datas.get(i).getGid() + "", ish5);
                    }
                })
                .startTurning(2000);
        if (datas.size() < 2) {
            cbTab.setCanLoop(false);
        }
    }

    /**
     * Sets the slides from mainDataResult and auto-turns every 2000 ms. A slide whose gid is 0
     * only shows a toast, and any other slide opens its game.
     */
    private void initBanner() {

        cbTab.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new NetworkImageHolderView();
            }
        }, mainDataResult.getSlide())
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.mipmap.wancms_point_black, R.mipmap.wancms_point_blue})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(i -> {
                    if (mainDataResult.getSlide().get(i).getGid() == 0) {
                        Toast.makeText(getAttachActivity(), "未绑定游戏！", Toast.LENGTH_SHORT).show();
                    } else {
                        Util.skipGame(getAttachActivity(), mainDataResult.getSlide().get(i).getGid() + "", ish5);
                    }
                })
                .startTurning(2000);
        // A single slide neither loops nor gets the side-peek layout.
        if (mainDataResult.getSlide().size() < 2) {
            cbTab.setCanLoop(false);
        } else {
            ViewPager viewPager = cbTab.getViewPager();
            // With clipping off on both the banner and the pager, the 20 dp side padding leaves
            // the neighbouring pages visible, 10 dp apart, and the transformer shrinks them
            // vertically.
            cbTab.setClipChildren(false);
            viewPager.setClipToPadding(false);
            //两侧留白，露出相邻页面
            viewPager.setPadding(Util.dpToPx(context, 20),
                    0, Util.dpToPx(context, 20), 0);
            viewPager.setPageMargin(Util.dpToPx(context, 10));
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        }
    }

    //获取推荐数据
    private void getRecommendData(List<MainDataResult.JpBean> datas) {
        // Replaces the recommend rows; it is only called with a non-empty list.
        recommendData.clear();
        recommendData.addAll(datas);
        recommendAdapter.notifyDataSetChanged();
    }

    //获取新游数据
    private void getNewData(List<MainDataResult.NewgameBean> datas) {
        // Replaces the new-game rows; it is only called with a non-empty list.
        newData.clear();
        newData.addAll(datas);
        newAdapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first fetch waits for a resume where the base class reports lazy loading. The flag
        // is set before the call, so later resumes never fetch again, even if that first fetch
        // fails; the retry text and pull-to-refresh cover that case.
        if (isLazyLoad() && !isInitData) {
            isInitData = true;
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves every clickable view wired with this listener; the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.change_image:
            case R.id.change_text:
                // The label text tells the two modes apart: the hall link opens the all-games
                // screen, and any other text pages on to the next games.
                if (change_text.getText().toString().equals("请前往游戏大厅查看更多>>")) {
                    if (mainDataResult == null) {
                        return;
                    }
                    Intent intent = new Intent(getAttachActivity(), AllGameActivity.class);
                    intent.putExtra("edition", edition);
                    // The category is passed only when at least one recommendation group exists;
                    // otherwise the all-games screen gets the edition alone.
                    if (mainDataResult.getGetrecommendation().size() != 0) {
                        intent.putExtra("gametype", mainDataResult.getGetrecommendation().get(0).getName());
                    }
                    startActivity(intent);
                } else {
                    // Pages the next up to six games from nowNumber. When this reaches the end,
                    // the label and image change only after 1000 ms, which lets the rotation play
                    // first, while the list itself updates at once.
                    change_image.startAnimation(rotateAnimation);
                    TypeGamedatas.clear();
                    for (; nowNumber < SumTypeGamedatas.size(); ) {
                        if (TypeGamedatas.size() == 6) {
                            break;
                        }
                        TypeGamedatas.add(SumTypeGamedatas.get(nowNumber));
                        nowNumber++;
                    }
                    if (nowNumber == SumTypeGamedatas.size()) {
                        change_text.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                change_text.setText("请前往游戏大厅查看更多>>");
                            }
                        }, 1000);
                        change_image.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                change_image.setVisibility(View.GONE);
                            }
                        }, 1000);
                    }
                    TypeGameadapter.notifyDataSetChanged();
                }
                break;
            // Both entries open the unfiltered all-games screen for the current edition.
            case R.id.tv_vip:
            case R.id.iv_more:
                Intent intent = new Intent(getAttachActivity(), AllGameActivity.class);
                intent.putExtra("edition", edition);
                startActivity(intent);
                break;
            // Booking, coin, post and task go through Util.skipWithLogin, while the coupon hall
            // uses Util.skip.
            case R.id.tv_book:
                Util.skipWithLogin(getAttachActivity(), BookGameFastActivity.class);
                break;
            case R.id.tv_coupon:
                Util.skip(getAttachActivity(), CouponHallActivity.class);
                break;
            case R.id.tv_coin:
                Util.skipWithLogin(getAttachActivity(), CoinTreasureHuntActivity.class);
                break;
            // The two rank entries differ only in the int passed to RankActivity.startSelf: 1 here
            // and 0 for tv_rank.
            case R.id.tv_more:
                RankActivity.startSelf(getAttachActivity(), 1, edition);
                break;
            case R.id.tv_post:
                Util.skipWithLogin(getAttachActivity(), PostActivity.class);
                break;
            case R.id.tv_rank:
                RankActivity.startSelf(getAttachActivity(), 0, edition);
                break;
            case R.id.tv_task:
                Util.skipWithLogin(getAttachActivity(), TaskActivity.class);
                break;
            default:
                break;
        }
    }
}
