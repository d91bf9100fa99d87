package com.evvalin.gamebox.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.TestServer;
import com.evvalin.gamebox.adapter.GameAdapter;
import com.evvalin.gamebox.domain.AllGameResult;
import com.evvalin.gamebox.fragment.RankFragment;
import com.evvalin.gamebox.fragment.RankListFragment;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.server.StandInServer;
import com.evvalin.gamebox.ui.MainActivity;
import com.evvalin.gamebox.ui.RankActivity;
import com.evvalin.gamebox.ui.h5.H5RankListFragment;
import com.evvalin.gamebox.util.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RankTest {
    /**
     * The server started by serve for this test. It is null when the shared test server is used or
     * the server was already stopped.
     */
    private StandInServer own;

    @After
    public void tearDown() {
        if (own != null) own.stop();
    }

    @Test
    public void rankEntryOnHomeShowsBtRanking() {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> main.findViewById(R.id.tv_rank) != null);
        main.findViewById(R.id.tv_rank).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RankActivity.class.getName(), intent.getComponent().getClassName());
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, intent).setup().get();
        assertEquals(0, pager(rank).getCurrentItem());

        // The same first page is fetched directly, so the expected order comes from the server
        // rather than from fixed data.
        List<AllGameResult.ListsBean> page1 = fetch();
        GameAdapter adapter = adapter(page(rank, RankListFragment.class).getView().findViewById(R.id.ranklist_rv));
        // Three games go to the header, so the list holds at least the page size minus three.
        TestServer.await(() -> adapter.getData().size() >= page1.size() - 3);
        List<String> podium = new ArrayList<>();
        // Podium order is place 1, then 0, then 2, and each place contributes its name and then
        // its type word.
        for (int place : new int[]{1, 0, 2})
            podium.addAll(Arrays.asList(page1.get(place).getGamename(), page1.get(place).getTypeword()));
        assertEquals(podium, texts(adapter.getHeaderLayout()));
        assertEquals(names(page1.subList(3, page1.size())), names(adapter.getData().subList(0, page1.size() - 3)));
        // Clicking the winner must open its detail with its id and h5 false.
        assertOpens(rank, adapter, page1.get(0).getGamename(), page1.get(0).getId(), false);
    }

    @Test
    public void h5PageShowsRankTopHeaderAndList() {
        serve(0, 7);
        // Page 1 is the H5 ranking; seven H5 games fill the podium and leave four list rows.
        RankActivity rank = open(1, "3");
        GameAdapter adapter = adapter(page(rank, H5RankListFragment.class).getView());
        TestServer.await(() -> adapter.getData().size() >= 2);
        assertEquals(Arrays.asList("H2", "T2", "开始", "H1", "T1", "开始", "H3", "T3", "开始"), texts(adapter.getHeaderLayout()));
        assertEquals(Arrays.asList("H4", "H5"), names(adapter.getData().subList(0, 2)));
        // H5 game ids equal their names, so H1 is also the expected gid.
        assertOpens(rank, adapter, "H1", "H1", true);
    }

    @Test
    public void shortListsFillOnlyTheirPlaces() {
        // Two BT games and one H5 game fill only those places. Empty places are hidden and add no
        // text, and nothing is left for either list.
        serve(2, 1);
        RankActivity rank = open(0, "0");
        GameAdapter bt = adapter(page(rank, RankListFragment.class).getView().findViewById(R.id.ranklist_rv));
        GameAdapter h5 = adapter(page(rank, H5RankListFragment.class).getView());
        TestServer.await(() -> !texts(bt.getHeaderLayout()).isEmpty() && texts(h5.getHeaderLayout()).size() > 1);
        assertEquals(Arrays.asList("G2", "T2", "G1", "T1"), texts(bt.getHeaderLayout()));
        assertEquals(Arrays.asList("H1", "T1", "开始"), texts(h5.getHeaderLayout()));
        assertTrue(bt.getData().isEmpty() && h5.getData().isEmpty());
    }

    @Test
    public void pagingLoadsEveryPageThenEnds() {
        // Thirteen games per ranking leave ten list rows, G4 to G13 and H4 to H13, after the three
        // podium places.
        serve(13, 13);
        RankActivity rank = open(0, "0");
        for (String prefix : new String[]{"G", "H"}) {
            View page = page(rank, prefix.equals("G") ? RankListFragment.class : H5RankListFragment.class).getView();
            GameAdapter adapter = adapter(prefix.equals("G") ? page.findViewById(R.id.ranklist_rv) : page);
            BaseLoadMoreModule more = adapter.getLoadMoreModule();
            TestServer.await(() -> {
                // Nothing scrolls in this test, so the wait triggers the next page by hand
                // whenever the last load completed with fewer than ten rows.
                if (more.getLoadMoreStatus() == LoadMoreStatus.Complete && adapter.getData().size() < 10) more.loadMoreToLoading();
                return adapter.getData().size() >= 10 && more.getLoadMoreStatus() != LoadMoreStatus.Loading;
            });
            // After the last page the module must be at End, not Complete.
            assertEquals(LoadMoreStatus.End, more.getLoadMoreStatus());
            List<String> rest = new ArrayList<>();
            for (int i = 4; i <= 13; i++) rest.add(prefix + i);
            assertEquals(rest, names(adapter.getData()));
        }
    }

    @Test
    public void failedLoadMoreOffersRetry() {
        // There are no H5 games, so only the BT page matters. Stopping the server makes its next
        // page fail.
        serve(13, 0);
        RankActivity rank = open(0, "0");
        GameAdapter adapter = adapter(page(rank, RankListFragment.class).getView().findViewById(R.id.ranklist_rv));
        BaseLoadMoreModule more = adapter.getLoadMoreModule();
        TestServer.await(() -> !adapter.getData().isEmpty());
        own.stop();
        // Cleared so that tearDown does not stop the server a second time.
        own = null;
        more.loadMoreToLoading();
        TestServer.await(() -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
    }

    @Test
    public void radioButtonsFollowPagesAndEditionPicksFirstPage() {
        serve(0, 0);
        for (String edition : new String[]{"0", "1", "2", "3"}) {
            RankActivity rank = open(0, edition);
            // Editions 2 and 3 open on the H5 page with rb3 checked; 0 and 1 open on the BT page
            // with rb1.
            boolean h5 = edition.equals("2") || edition.equals("3");
            assertEquals(h5 ? 1 : 0, pager(rank).getCurrentItem());
            assertEquals(h5 ? R.id.rb3 : R.id.rb1, radios(rank).getCheckedRadioButtonId());
        }
        RankActivity rank = open(0, "0");
        // Moving the pager updates the radio group, and tapping rb1 moves the pager back.
        pager(rank).setCurrentItem(1);
        assertEquals(R.id.rb3, radios(rank).getCheckedRadioButtonId());
        rank.findViewById(R.id.rb1).performClick();
        assertEquals(0, pager(rank).getCurrentItem());
    }

    private void serve(int bt, int h5) {
        StringBuilder games = new StringBuilder();
        // Games are interleaved as G1, H1, G2, H2 and so on, up to the larger count.
        for (int i = 1; i <= Math.max(bt, h5); i++) {
            if (i <= bt) games.append(game("G", i, "0", "0"));
            if (i <= h5) games.append(game("H", i, "3", "1"));
        }
        try {
            File data = File.createTempFile("rank", ".json");
            data.deleteOnExit();
            // Every entry ends in a comma, so the trailing one is stripped before the array
            // closes; with no games the array is empty.
            Files.write(data.toPath(), ("{\"games\":[" + games.toString().replaceAll(",$", "")
                    + "],\"questions\":[]}").getBytes(StandardCharsets.UTF_8));
            own = StandInServer.start(0, data.getPath());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("gamebox.server", "http://localhost:" + own.port() + "/");
    }

    private static String game(String name, int i, String edition, String h5) {
        // Downloads are 1000 - i, so a lower i means more downloads; for example G1 has 999 and G4
        // has 996.
        return String.format("{\"id\":\"%2$s%1$d\",\"gamename\":\"%2$s%1$d\",\"typeword\":\"T%1$d\",\"downloadnum\":\"%3$d\","
                + "\"edition\":\"%4$s\",\"h5\":\"%5$s\"},", i, name, 1000 - i, edition, h5);
    }

    private static RankActivity open(int page, String edition) {
        // A bare Activity starts the ranking, so startSelf's intent can be read back from its
        // shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RankActivity.startSelf(from, page, edition);
        return Robolectric.buildActivity(RankActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static List<AllGameResult.ListsBean> fetch() {
        List<AllGameResult.ListsBean> out = new ArrayList<>();
        boolean[] done = {false};
        // onError is empty, so a failed request leaves done false and the wait below never
        // succeeds.
        NetWork.getInstance().requestRankGameUrl("0", "0", MyApplication.imei, 1, new OkHttpClientManager.ResultCallback<AllGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(AllGameResult response) {
                out.addAll(response.getLists());
                done[0] = true;
            }
        });
        TestServer.await(() -> done[0]);
        return out;
    }

    private static Fragment page(RankActivity rank, Class<? extends Fragment> type) {
        // The first child fragment of the requested class is returned; if none matches, an
        // AssertionError names the class.
        for (Fragment f : rank.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return f;
        throw new AssertionError(type);
    }

    private static ViewPager pager(RankActivity rank) {
        return rank.findViewById(R.id.rank_viewpager);
    }

    private static RadioGroup radios(RankActivity rank) {
        return rank.findViewById(R.id.radio_group_service);
    }

    private static GameAdapter adapter(View rv) {
        return (GameAdapter) ((RecyclerView) rv).getAdapter();
    }

    private static void assertOpens(RankActivity rank, GameAdapter adapter, String place, String gid, boolean h5) {
        ((View) find(adapter.getHeaderLayout(), place).getParent()).performClick();
        Intent intent = shadowOf(rank).getNextStartedActivity();
        assertEquals(gid, intent.getStringExtra("gid"));
        // The default is the opposite of the expected value, so a missing extra fails the check.
        assertEquals(h5, intent.getBooleanExtra("h5", !h5));
    }

    private static View find(View view, String text) {
        // Depth-first search for the first TextView whose text equals the given one.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> names(List<AllGameResult.ListsBean> games) {
        List<String> out = new ArrayList<>();
        for (AllGameResult.ListsBean g : games) out.add(g.getGamename());
        return out;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden views and their children are skipped, and so are empty TextViews, so empty podium
        // places add nothing.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
