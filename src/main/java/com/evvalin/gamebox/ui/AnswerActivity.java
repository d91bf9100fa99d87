/*
 * Shows the question-and-answer list for one game, with a header that shows the game. onCreate
 * reads the game id and the H5 flag, then registers with EventBus. The views are built only when
 * the sticky GameDetail event arrives in getData(GameDetail): that handler runs initView, which
 * fetches page 1, then fills the header from the event. Later pages load through the adapter's
 * load-more listener, and pageFailed rolls the page counter back when a request fails. Tapping a
 * question posts it as a sticky event and opens AnswerDetailActivity. The ask button opens a
 * bottom dialog for logged-in users and sends everyone else to login.
 */
package com.evvalin.gamebox.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.adapter.AnswerAdapter;
import com.evvalin.gamebox.domain.CommentsResult;
import com.evvalin.gamebox.domain.GameDetail;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.util.APPUtil;
import com.evvalin.gamebox.util.MyApplication;
import com.evvalin.gamebox.view.AskDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:问答列表
 */

public class AnswerActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private RecyclerView rv_answer;
    private List<CommentsResult.CBean.ListsBean> list = new ArrayList<>();
    private LinearLayout nobody;
    private TextView ask_btn;
    /**
     * Static, so one value is shared by every instance of this class and can be read through the
     * class itself; each onCreate overwrites it from the intent.
     */
    public static String gid = "";
    private ImageView game_details_iv;
    private TextView answer_game_name;
    private TextView answer_number_player;
    private TextView answer_number;
    private AnswerAdapter adapter;
    /**
     * Passed to the list request and to the ask dialog, and forwarded to the detail screen.
     */
    private boolean ish5 = false;
    private GameDetail mInfo;
    /**
     * Number of the next page to request. Each fetch reads and then advances it.
     */
    private int pagecode = 1;
    private boolean isEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        // The field is set before the EventBus registration below, which registers through it.
        context = this;
        gid = getIntent().getStringExtra("gid");
        ish5 = getIntent().getBooleanExtra("ish5", false);
        APPUtil.settoolbar(getWindow(), this);
        initTitle(R.id.navigation_title, R.id.iv_back, "游戏问答");
        // Being sticky, a GameDetail posted before this registration is delivered here as well,
        // and that starts building the screen.
        EventBus.getDefault().register(context);
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        rv_answer = findViewById(R.id.rv_answer);
        nobody = findViewById(R.id.nobody);
        ask_btn = findViewById(R.id.ask_btn);
        ask_btn.setOnClickListener(this);
        game_details_iv = findViewById(R.id.game_details_iv);
        answer_game_name = findViewById(R.id.answer_game_name);
        answer_number_player = findViewById(R.id.answer_number_player);
        answer_number = findViewById(R.id.answer_number);
        initRV();

    }

    private void initRV() {
        // Requests page 1 and leaves the field at 2. The callback's pagecode is this argument, not
        // the field. A failed page puts the field back, so a retry asks for that page again.
        getData(pagecode++);
        // The adapter wraps the same list object that getData appends to, so notifyDataSetChanged
        // shows new rows.
        adapter = new AnswerAdapter(list);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_answer.setLayoutManager(manager);
        rv_answer.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A sticky event stays stored by EventBus for subscribers that register after the
                // post. The game id and H5 flag go as extras.
                EventBus.getDefault().postSticky(list.get(position));
                Intent intent = new Intent(AnswerActivity.this, AnswerDetailActivity.class);
                intent.putExtra("ish5", ish5);
                intent.putExtra("gid", gid);
                startActivity(intent);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The fetch waits one second. pagecode is read and advanced only when the runnable
                // runs, not when load-more fires.
                rv_answer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(pagecode++);
                    }
                }, 1000);
            }
        });
    }

    private void setData(GameDetail mInfo) {
        // If loading the picture throws, the exception is dropped, so the name and counts below
        // are still set.
        try {
            Glide.with(context).load(mInfo.getC().getPic1()).into(game_details_iv);
        } catch (Exception e) {
        }

        answer_game_name.setText(mInfo.getC().getGamename());
        // The counts are formatted into string resources and parsed with Html.fromHtml.
        answer_number_player.setText(Html.fromHtml(getResources().getString(R.string.player_number, mInfo.getC().getDownloadnum() + "")));
        answer_number.setText(Html.fromHtml(getResources().getString(R.string.number_ask_answer, mInfo.getC().getAsknum() + "", mInfo.getC().getAnswernum() + "")));
    }

    private void getData(int pagecode) {
        NetWork.getInstance().requestAskList(ish5, gid, pagecode, new OkHttpClientManager.ResultCallback<CommentsResult>() {
            @Override
            public void onResponse(CommentsResult commentsResult) {
                if (commentsResult != null) {
                    if (commentsResult.getA() != null) {
                        if (commentsResult.getA().equals("1")) {
                            // Only the first page decides whether the list or the empty view is
                            // visible.
                            if (pagecode == 1) {
                                if (commentsResult.getC().getLists().size() == 0) {
                                    rv_answer.setVisibility(View.GONE);
                                    nobody.setVisibility(View.VISIBLE);
                                } else {
                                    rv_answer.setVisibility(View.VISIBLE);
                                    nobody.setVisibility(View.GONE);
                                }
                            }
                            // Later pages are appended to the rows already shown.
                            list.addAll(commentsResult.getC().getLists());
                            adapter.notifyDataSetChanged();
                            // For example, now_page 2 of total_page 2 ends load-more; now_page 1
                            // of 2 leaves it ready for the next page.
                            if (commentsResult.getC().getNow_page() >= commentsResult.getC().getTotal_page()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } else {
                            // A response whose code is not "1" is treated like a failed request.
                            pageFailed(pagecode);
                        }
                    }
                } else {
                    pageFailed(pagecode);
                }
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
        adapter.getLoadMoreModule().loadMoreFail();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ask_btn:
                // Only a logged-in user can ask. Anyone else gets a toast and the login screen.
                if (MyApplication.isLogined) {
                    AskDialog dialog;
                    if (ish5) {
                        // mInfo is assigned by the event handler that also wired this button, so
                        // it holds the game's details when clicked.
                        dialog = new AskDialog(context, R.style.style_dialog, mInfo.getC().getGame_hit(), ish5);
                    } else {
                        dialog = new AskDialog(context, R.style.style_dialog, mInfo.getC().getGame_hit(), ish5);
                    }
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);// 设置窗口的位置
                    window.setWindowAnimations(R.style.BottomDialog_Animation);// 设置窗口的动画
                    window.getDecorView().setPadding(0, 0, 0, 0);  // 消除边距
                    WindowManager.LayoutParams layoutParams = window.getAttributes();// 通过Window对象获取布局属性
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(layoutParams);// 设置生效
                    // Clearing this flag allows the soft keyboard to open for the dialog's input.
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                } else {
                    Toast.makeText(context, "登录之后才能提问", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void getData(GameDetail mInfo) {
        initView();
        this.mInfo = mInfo;
        setData(mInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop arriving after the screen is
        // destroyed.
        EventBus.getDefault().unregister(context);
    }


}
