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

import androidx.recyclerview.widget.RecyclerView;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.TestServer;
import com.evvalin.gamebox.ui.AllGameActivity;
import com.evvalin.gamebox.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest {

    static MainActivity startHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> activity.findViewById(R.id.appBarLayout) != null);
        return activity;
    }

    static int count(MainActivity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsEverySectionOfItsEdition() {
        TestServer.start();
        MainActivity a = startHome();
        TextView day = a.findViewById(R.id.tv_day_game);
        assertFalse(day.getText().toString().isEmpty());
        assertEquals(4, count(a, R.id.rv_recommend));
        assertEquals(4, count(a, R.id.rv_new));
        assertEquals(3, count(a, R.id.rv_weeklytwo));
        assertEquals(4, count(a, R.id.server_list));
        assertEquals(2, count(a, R.id.djq_list));
        assertEquals(View.VISIBLE, a.findViewById(R.id.re_djq).getVisibility());
        assertEquals(3, count(a, R.id.recommend_list));
        assertEquals(4, count(a, R.id.game_type_list));
        assertEquals("角色", ((TextView) a.findViewById(R.id.type_text)).getText().toString());
        assertEquals(3, count(a, R.id.type_game_list));
        assertEquals("请前往游戏大厅查看更多>>", ((TextView) a.findViewById(R.id.change_text)).getText().toString());

        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_rebate).getVisibility());
        AdapterViewFlipper flipper = a.findViewById(R.id.vf);
        String[][] expected = {{"小明", "龙城霸业", "30"}, {"阿杰", "神域战记", "128"}};
        assertEquals(expected.length, flipper.getAdapter().getCount());
        int[] colours = {R.color.common_black, R.color.colorPrimary, R.color.common_red};
        for (int i = 0; i < expected.length; i++) {
            SpannableString line = (SpannableString) flipper.getAdapter().getItem(i);
            for (ForegroundColorSpan span : line.getSpans(0, line.length(), ForegroundColorSpan.class)) {
                int part = -1;
                for (int c = 0; c < colours.length; c++) {
                    if (a.getResources().getColor(colours[c]) == span.getForegroundColor()) {
                        part = c;
                    }
                }
                assertEquals(expected[i][part], line.subSequence(line.getSpanStart(span), line.getSpanEnd(span)).toString());
            }
            assertEquals(3, line.getSpans(0, line.length(), ForegroundColorSpan.class).length);
        }
    }

    @Test
    public void typeGamesComeInSixesThenTheButtonLinksToTheHall() throws Exception {
        StringBuilder games = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            games.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"gamename\":\"游戏").append(i).append("\",\"h5\":\"0\"}");
        }
        HttpServer server = CannedServer.serve("{\"getrecommendation\":[{\"name\":\"角色\",\"games\":[" + games + "]}]}");
        try {
            MainActivity a = startHome();
            TextView change = a.findViewById(R.id.change_text);
            assertEquals(6, count(a, R.id.type_game_list));
            assertEquals("换一批", change.getText().toString());

            change.performClick();
            assertEquals(2, count(a, R.id.type_game_list));
            assertEquals("换一批", change.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("请前往游戏大厅查看更多>>", change.getText().toString());
            assertEquals(View.GONE, a.findViewById(R.id.change_image).getVisibility());

            change.performClick();
            Intent hall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(AllGameActivity.class.getName(), hall.getComponent().getClassName());
            assertEquals("0", hall.getStringExtra("edition"));
            assertEquals("角色", hall.getStringExtra("gametype"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedLoadShowsRetryAndTapLoadsAgain() throws Exception {
        CannedServer.pointAtClosedPort();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView retry = a.findViewById(R.id.tv_refresh);
        TestServer.await(() -> retry.getVisibility() == View.VISIBLE);
        assertNull(a.findViewById(R.id.appBarLayout));

        TestServer.start();
        retry.performClick();
        assertEquals(View.GONE, retry.getVisibility());
        TestServer.await(() -> a.findViewById(R.id.appBarLayout) != null);
        assertEquals(4, count(a, R.id.rv_recommend));
    }
}
