package com.evvalin.gamebox.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.annotation.LooperMode.Mode.PAUSED;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.TestServer;
import com.evvalin.gamebox.adapter.AnswerAdapter;
import com.evvalin.gamebox.domain.CommentsResult;
import com.evvalin.gamebox.domain.GameDetail;
import com.evvalin.gamebox.network.GetDataImpl;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.server.StandInServer;
import com.evvalin.gamebox.ui.AnswerActivity;
import com.evvalin.gamebox.ui.GameDetailActivity;
import com.evvalin.gamebox.ui.LoginActivity;
import com.evvalin.gamebox.util.MyApplication;
import com.evvalin.gamebox.view.AskDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@LooperMode(PAUSED)
public class GameDetailTest {
    /**
     * Holds every controller created through start, so tearDown can destroy each activity before
     * the next test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Set only by a test that serves its own data file; while it is set, openDetail does not
     * switch back to the shared server.
     */
    private StandInServer own;

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            // Moves each activity through pause, stop and destroy in lifecycle order.
            c.pause().stop().destroy();
        }
        if (own != null) {
            own.stop();
        }
        // The static login fields persist across tests in the same JVM, so they are reset here.
        MyApplication.isLogined = false;
        MyApplication.id = null;
    }

    @Test
    public void detailShowsGameAndOpensItsQuestions() {
        GameDetailActivity detail = openDetail("1");
        assertEquals("龙城霸业", text(detail, R.id.detail_game_name));
        assertEquals("角色", text(detail, R.id.tv_type1));
        assertEquals("传奇", text(detail, R.id.tv_type2));
        // The detail screen posts the loaded game as a sticky EventBus event. openDetail removes
        // the previous one first, so this id must come from this load.
        assertEquals("1", EventBus.getDefault().getStickyEvent(GameDetail.class).getC().getId());

        detail.findViewById(R.id.iv_comment).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("gid"));
        // With a default of true, the check fails both when the extra is true and when it is
        // missing.
        assertFalse(next.getBooleanExtra("ish5", true));
    }

    @Test
    public void discountRowShowsPayTextsOnlyWithFirstpay() {
        LinearLayout discount = openDetail("1").findViewById(R.id.ll_discount);
        assertEquals(View.VISIBLE, discount.getVisibility());
        // Game 1 in the sample data shows a first-pay discount and a renewal discount.
        assertEquals("5.0折", ((TextView) discount.getChildAt(0)).getText().toString());
        assertEquals("续充 7.0折", ((TextView) discount.getChildAt(1)).getText().toString());

        // For game 2 the whole discount row is hidden.
        assertEquals(View.GONE, openDetail("2").findViewById(R.id.ll_discount).getVisibility());
    }

    @Test
    public void questionsShowGameHeaderAndItsQuestions() {
        AnswerActivity answers = openAnswers("1");
        assertEquals("龙城霸业", text(answers, R.id.answer_game_name));
        // The header shows the player count from the game's data with the "人在玩" suffix.
        assertEquals("8650人在玩", text(answers, R.id.answer_number_player));
        // The question count and answer count are combined into one line.
        assertEquals("3个提问，3个回答", text(answers, R.id.answer_number));
        RecyclerView rv = answers.findViewById(R.id.rv_answer);
        // Reads the adapter's data list rather than row views, so the check does not depend on
        // which rows are laid out.
        List<CommentsResult.CBean.ListsBean> shown = ((AnswerAdapter) rv.getAdapter()).getData();
        assertEquals(3, shown.size());
        assertEquals("几点开新服？", shown.get(0).getContent());
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, answers.findViewById(R.id.nobody).getVisibility());
    }

    @Test
    public void gameWithoutQuestionsShowsNobody() {
        // Game 4 has no questions, so the empty view replaces the list.
        AnswerActivity answers = openAnswers("4");
        assertEquals(View.VISIBLE, answers.findViewById(R.id.nobody).getVisibility());
        assertEquals(View.GONE, answers.findViewById(R.id.rv_answer).getVisibility());
    }

    @Test
    public void failedPageOfQuestionsOffersRetryThatAsksForItAgain() throws Exception {
        // Copies the shared sample data and replaces its questions with seven entries for game 1,
        // so the list spans more than one page.
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/sample-data.json")), StandardCharsets.UTF_8), JsonObject.class);
        JsonArray questions = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            questions.add(new Gson().fromJson("{id:'" + i + "',gid:'1',content:'问" + i + "',answernum:'0'}", JsonObject.class));
        }
        data.add("questions", questions);
        Path file = Files.createTempFile("asks", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets this server pick its own free port, separate from the shared one.
        own = StandInServer.start(0, file.toString());
        String address = "http://localhost:" + own.port() + "/";
        System.setProperty("gamebox.server", address);
        AnswerAdapter adapter = (AnswerAdapter) ((RecyclerView) openAnswers("1").findViewById(R.id.rv_answer)).getAdapter();
        BaseLoadMoreModule more = adapter.getLoadMoreModule();
        // The first load returns 5 of the 7 questions, so another page remains to be fetched.
        assertEquals(5, adapter.getData().size());

        // Requests now go to a port with nothing listening, so the next page fails to load.
        TestServer.pointAtClosedPort();
        more.loadMoreToLoading();
        // Advances the paused main looper's clock by one second so that delayed tasks posted there
        // can run before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waits until the load-more module reports failure, which is the state from which a retry
        // is offered.
        TestServer.await(() -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);

        // With the address pointing back at the working server, the retry requests the same page
        // again.
        System.setProperty("gamebox.server", address);
        more.loadMoreToLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waits for any state other than Loading; the assertion that follows shows the retried
        // page was appended.
        TestServer.await(() -> more.getLoadMoreStatus() != LoadMoreStatus.Loading);
        assertEquals(7, adapter.getData().size());
    }

    @Test
    public void askingNeedsLoginAndAddsTheQuestion() {
        // Game 5 starts with no questions and no logged-in user.
        AnswerActivity answers = openAnswers("5");
        answers.findViewById(R.id.ask_btn).performClick();
        // Without a login, tapping Ask only toasts and opens LoginActivity; no dialog is shown.
        assertEquals("登录之后才能提问", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(answers).getNextStartedActivity().getComponent().getClassName());

        // Registers and logs in a user through the app's own data layer against the server; both
        // calls return their results directly.
        GetDataImpl server = GetDataImpl.getInstance(answers);
        server.requestNormalRegisterUrl("detail_asker", "pwd123", "");
        MyApplication.id = server.requestLoginUrl("detail_asker", "pwd123", "").getC().getId();
        // Login state is set on the static fields directly, without going through LoginActivity;
        // tearDown clears them.
        MyApplication.isLogined = true;
        answers.findViewById(R.id.ask_btn).performClick();
        // The most recently shown dialog is the one the second tap opened.
        AskDialog dialog = (AskDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_send).performClick();
        // Sending with an empty box only toasts and keeps the dialog open.
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_ask)).setText("有没有礼包码？");
        dialog.findViewById(R.id.tv_send).performClick();
        // The dialog closes only when the server accepts the question, so waiting for it to close
        // waits for that response.
        TestServer.await(() -> !dialog.isShowing());
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        List<CommentsResult> got = new ArrayList<>();
        // Fetches page 1 of game 5's questions straight through NetWork to confirm the server
        // stored the new question and lists it first.
        NetWork.getInstance().requestAskList(false, "5", 1, new OkHttpClientManager.ResultCallback<CommentsResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(CommentsResult result) {
                got.add(result);
            }
        });
        TestServer.await(() -> !got.isEmpty());
        assertEquals("有没有礼包码？", got.get(0).getC().getLists().get(0).getContent());
    }

    private GameDetailActivity openDetail(String gid) {
        // The shared server is started only when a test has not set up its own.
        if (own == null) {
            TestServer.start();
        }
        // Clears the previous sticky game so the checks and waits that follow see only this load.
        EventBus.getDefault().removeStickyEvent(GameDetail.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("gid", gid).putExtra("h5", false);
        GameDetailActivity detail = start(Robolectric.buildActivity(GameDetailActivity.class, intent));
        // The game name is filled in only after the detail data arrives, so a non-empty name means
        // loading has finished.
        TestServer.await(() -> text(detail, R.id.detail_game_name).length() > 0);
        return detail;
    }

    private AnswerActivity openAnswers(String gid) {
        GameDetailActivity detail = openDetail(gid);
        detail.findViewById(R.id.iv_comment).performClick();
        // Reuses the intent the detail screen started, so AnswerActivity receives exactly the
        // extras the app passes.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        AnswerActivity answers = start(Robolectric.buildActivity(AnswerActivity.class, intent));
        RecyclerView rv = answers.findViewById(R.id.rv_answer);
        // Waits for either loaded rows or the empty view, which covers games with and without
        // questions.
        TestServer.await(() -> ((AnswerAdapter) rv.getAdapter()).getData().size() > 0
                || answers.findViewById(R.id.nobody).getVisibility() == View.VISIBLE);
        return answers;
    }

    private <T extends android.app.Activity> T start(ActivityController<T> controller) {
        started.add(controller);
        // setup runs create, start and resume, so the returned activity is visible and its views
        // are ready.
        return controller.setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        // Assumes the view with this id is a TextView, and fails with a ClassCastException
        // otherwise.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
