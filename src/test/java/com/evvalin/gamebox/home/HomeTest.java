/*
 * Robolectric tests of the home screen, MainActivity, run against the local test server or a
 * CannedServer. This file also provides the helpers HallTest relies on: startHome, row and
 * started. The scrolling home content appBarLayout is absent until data has loaded, so readiness
 * is judged by its presence. The tests check section sizes, the coloured rebate ticker, reselect
 * scrolling, type games in batches, pull to refresh and retry after a failed load.
 */
package com.evvalin.gamebox.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.TestServer;
import com.evvalin.gamebox.ui.AllGameActivity;
import com.evvalin.gamebox.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest {

    /**
     * appBarLayout is null while the home load has not succeeded, as the failed-load test asserts,
     * so its presence marks a ready screen.
     */
    static MainActivity startHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> activity.findViewById(R.id.appBarLayout) != null);
        return activity;
    }

    /**
     * A RecyclerView has holders only for bound rows, so this waits until the position is laid
     * out. A position past the data would never appear.
     */
    static View row(RecyclerView list, int position) {
        TestServer.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Removes and returns the oldest activity start that the application recorded, or null if
     * there is none.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts adapter items, not child views, so rows that are not laid out still count.
     */
    static int count(MainActivity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsEverySectionOfItsEditionAndReselectScrollsToTop() {
        TestServer.start();
        MainActivity a = startHome();
        assertFalse(text(a, R.id.tv_day_game).isEmpty());
        int[] lists = {R.id.rv_recommend, R.id.rv_new, R.id.rv_weeklytwo, R.id.server_list, R.id.djq_list, R.id.recommend_list, R.id.game_type_list, R.id.type_game_list};
        // Expected item counts, in the same order as lists.
        int[] sizes = {4, 4, 3, 4, 2, 3, 4, 3};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(sizes[i], count(a, lists[i]));
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.re_djq).getVisibility());
        assertEquals("角色", text(a, R.id.type_text));
        // With only three type games there is no second batch, so the button shows the hall hint
        // instead of 换一批.
        assertEquals("请前往游戏大厅查看更多>>", text(a, R.id.change_text));

        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_rebate).getVisibility());
        AdapterViewFlipper flipper = a.findViewById(R.id.vf);
        // Each ticker line has three coloured spans, matched by index: the name in black, the game
        // in the primary colour and the amount in red.
        String[][] parts = {{"小明", "龙城霸业", "30"}, {"阿杰", "神域战记", "128"}};
        int[] colours = {R.color.common_black, R.color.colorPrimary, R.color.common_red};
        assertEquals(2, flipper.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            SpannableString line = (SpannableString) flipper.getAdapter().getItem(i);
            ForegroundColorSpan[] spans = line.getSpans(0, line.length(), ForegroundColorSpan.class);
            for (int c = 0; c < 3; c++) {
                assertEquals(a.getColor(colours[c]), spans[c].getForegroundColor());
                assertEquals(parts[i][c], line.subSequence(line.getSpanStart(spans[c]), line.getSpanEnd(spans[c])).toString());
            }
        }

        NestedScrollView page = a.findViewById(R.id.appBarLayout);
        // Waiting for a bound row makes sure the page is laid out and can actually scroll.
        row(a.findViewById(R.id.game_type_list), 0);
        page.scrollTo(0, 300);
        assertEquals(300, page.getScrollY());
        ((TabLayout) a.findViewById(R.id.tab)).getTabAt(0).select();
        // Selecting the already chosen tab starts a smooth scroll; idling two seconds and calling
        // computeScroll lets it settle at the top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.computeScroll();
        assertEquals(0, page.getScrollY());
    }

    @Test
    public void typeGamesComeInSixesThenTheButtonLinksToTheHall() throws Exception {
        // Eight games in one category: the first batch shows six, and the second shows the
        // remaining two.
        StringBuilder games = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            games.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"gamename\":\"游戏").append(i).append("\",\"h5\":\"0\"}");
        }
        HttpServer server = CannedServer.serve("{\"getrecommendation\":[{\"name\":\"角色\",\"games\":[" + games + "]}]}");
        try {
            MainActivity a = startHome();
            TextView change = a.findViewById(R.id.change_text);
            assertEquals(6, count(a, R.id.type_game_list));
            assertEquals("换一批", text(a, R.id.change_text));

            change.performClick();
            assertEquals(2, count(a, R.id.type_game_list));
            assertEquals("换一批", text(a, R.id.change_text));
            // After the last batch the label keeps 换一批 for a moment, then switches to the hall
            // hint after a one-second delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("请前往游戏大厅查看更多>>", text(a, R.id.change_text));
            assertEquals(View.GONE, a.findViewById(R.id.change_image).getVisibility());

            // Once the hint shows, a tap opens the hall for edition 0 and this category instead of
            // paging.
            change.performClick();
            Intent hall = started();
            assertEquals(AllGameActivity.class.getName(), hall.getComponent().getClassName());
            assertEquals("0", hall.getStringExtra("edition"));
            assertEquals("角色", hall.getStringExtra("gametype"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void pullToRefreshEmptiesRecommendAndNewGamesAtOnce() throws Exception {
        TestServer.start();
        MainActivity a = startHome();
        RecyclerView recommend = a.findViewById(R.id.rv_recommend), news = a.findViewById(R.id.rv_new);
        // A bound new-games row shows the lists were filled before the refresh.
        row(news, 0);
        TestServer.pointAtClosedPort();
        // The refresh listener sits in SwipeRefreshLayout's private mListener field; calling it
        // directly stands in for a pull gesture without simulating touch.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(R.id.refresh))).onRefresh();
        // The refreshed load fails on the closed port and shows retry, and both lists must already
        // be empty rather than keep the old rows.
        TestServer.await(() -> a.findViewById(R.id.tv_refresh).getVisibility() == View.VISIBLE);
        assertEquals(0, recommend.getChildCount() + news.getChildCount());
    }

    @Test
    public void failedLoadShowsRetryAndTapLoadsAgain() throws Exception {
        // The server is unreachable from the start, so the first load fails.
        TestServer.pointAtClosedPort();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView retry = a.findViewById(R.id.tv_refresh);
        TestServer.await(() -> retry.getVisibility() == View.VISIBLE);
        assertNull(a.findViewById(R.id.appBarLayout));

        TestServer.start();
        retry.performClick();
        // The retry view hides at once, before the reload has finished.
        assertEquals(View.GONE, retry.getVisibility());
        TestServer.await(() -> a.findViewById(R.id.appBarLayout) != null);
        assertEquals(4, count(a, R.id.rv_recommend));
    }
}
