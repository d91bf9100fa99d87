/*
 * Robolectric tests of the game hall screen, AllGameActivity, reached from the home screen and run
 * against the local test server. openHall starts the home screen and clicks an entry. It then
 * builds the hall from the intent that click recorded, so the hall gets the same extras as in the
 * app. adapter and names read the RecyclerView data directly. The tests wait on adapter contents
 * rather than on rows, because replies come back asynchronously. PAUSED looper mode keeps posted
 * main-thread work queued until the looper is idled.
 */
package com.evvalin.gamebox.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.TestServer;
import com.evvalin.gamebox.domain.AllGameScreenResult;
import com.evvalin.gamebox.ui.AllGameActivity;
import com.evvalin.gamebox.ui.GameDetailActivity;
import com.evvalin.gamebox.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HallTest {

    /**
     * A negative position clicks the view itself, such as the more icon; otherwise it clicks the
     * row at that position in the RecyclerView with that id.
     */
    private static AllGameActivity openHall(int viewId, int position) {
        MainActivity main = HomeTest.startHome();
        View entry = main.findViewById(viewId);
        (position < 0 ? entry : HomeTest.row((RecyclerView) entry, position)).performClick();
        // Robolectric records the start instead of launching it, so the hall is built by hand from
        // the recorded intent.
        return Robolectric.buildActivity(AllGameActivity.class, HomeTest.started()).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<Object, ?> adapter(AllGameActivity hall, int listId) {
        return (BaseQuickAdapter<Object, ?>) ((RecyclerView) hall.findViewById(listId)).getAdapter();
    }

    private static List<String> names(AllGameActivity hall) {
        List<String> names = new ArrayList<>();
        // Every game-list item is cast to ListsBean; any other item type would throw
        // ClassCastException.
        for (Object game : adapter(hall, R.id.game_list).getData()) {
            names.add(((AllGameScreenResult.ListsBean) game).getGamename());
        }
        return names;
    }

    @Test
    public void categoryOfTheHomeOpensTheHallOnItsGames() {
        TestServer.start();
        AllGameActivity hall = openHall(R.id.game_type_list, 1);
        // Both the five type entries and the two games of the chosen category must be present
        // before asserting.
        TestServer.await(() -> adapter(hall, R.id.type_list).getData().size() == 5 && adapter(hall, R.id.game_list).getData().size() == 2);
        assertEquals("BT版", ((TextView) hall.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("[铁血突击, 剑影江湖]", names(hall).toString());
        // The home category at position 1 shows as row 2 of the hall's type list, so the indices
        // differ by one here.
        assertTrue(HomeTest.row(hall.findViewById(R.id.type_list), 2).findViewById(R.id.type_name).isSelected());

        HomeTest.row(hall.findViewById(R.id.game_list), 0).performClick();
        Intent detail = HomeTest.started();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked row's game id travels to the detail screen as the gid extra.
        assertEquals("6", detail.getStringExtra("gid"));
    }

    @Test
    public void laterPagesAppendAndEveryChoiceReloadsFromPageOne() {
        TestServer.start();
        AllGameActivity hall = openHall(R.id.iv_more, -1);
        BaseQuickAdapter<Object, ?> games = adapter(hall, R.id.game_list);
        // The first page holds five games; loading the next page adds two, giving the seven names
        // checked below.
        TestServer.await(() -> games.getData().size() >= 5);
        games.getLoadMoreModule().loadMoreToLoading();
        TestServer.await(() -> games.getData().size() == 7);
        assertEquals("[仙侠问道, 铁血突击, 神域战记, 萌宠消消乐, 三国谋略, 剑影江湖, 龙城霸业]", names(hall).toString());
        RecyclerView list = hall.findViewById(R.id.game_list);
        // Under the default sort the score stays hidden; it only appears after sorting by score,
        // checked further down.
        assertEquals(View.GONE, HomeTest.row(list, 0).findViewById(R.id.game_score).getVisibility());

        hall.findViewById(R.id.tv_sort).performClick();
        // The sort menu is a PopupWindow whose content is a ListView, and item 2 is the score sort
        // labelled 评分.
        ListView sorts = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sorts.performItemClick(null, 2, 2);
        // The wait checks the first name instead of the size, because a new sort reloads page one
        // and shows five games again.
        TestServer.await(() -> "三国谋略".equals(names(hall).get(0)));
        assertEquals("[三国谋略, 仙侠问道, 龙城霸业, 神域战记, 剑影江湖]", names(hall).toString());
        assertEquals("评分", ((TextView) hall.findViewById(R.id.tv_sort)).getText().toString());
        TextView score = HomeTest.row(list, 0).findViewById(R.id.game_score);
        assertEquals(View.VISIBLE, score.getVisibility());
        assertEquals("9.5分", score.getText().toString());

        // Choosing another type also reloads from page one, so its three games replace all seven.
        HomeTest.row(hall.findViewById(R.id.type_list), 1).performClick();
        TestServer.await(() -> games.getData().size() == 3);
        assertEquals("[仙侠问道, 龙城霸业, 神域战记]", names(hall).toString());
    }

    @Test
    public void failedPageOffersRetryAndAChoiceMadeMeanwhileDropsThatPage() throws Exception {
        TestServer.start();
        AllGameActivity hall = openHall(R.id.iv_more, -1);
        BaseQuickAdapter<Object, ?> games = adapter(hall, R.id.game_list);
        TestServer.await(() -> games.getData().size() >= 5);
        TestServer.pointAtClosedPort();
        games.getLoadMoreModule().loadMoreToLoading();
        // Fail is the load-more status that lets the list footer offer a retry.
        TestServer.await(() -> games.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);

        TestServer.start();
        games.getLoadMoreModule().loadMoreToLoading();
        hall.findViewById(R.id.tv_sort).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 2, 2);
        TestServer.await(() -> "三国谋略".equals(names(hall).get(0)));
        // The sleep and the idle give any late reply for the retried page time to reach the main
        // thread. The list must still hold only the five sorted games.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[三国谋略, 仙侠问道, 龙城霸业, 神域战记, 剑影江湖]", names(hall).toString());
    }
}
