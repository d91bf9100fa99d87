package com.evvalin.gamebox.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.evvalin.gamebox.TestServer;
import com.evvalin.gamebox.domain.AllGameScreenResult;
import com.evvalin.gamebox.domain.MainDataResult;
import com.evvalin.gamebox.domain.RealLoginResult;
import com.evvalin.gamebox.domain.YzmResult;
import com.evvalin.gamebox.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetWorkTest {

    private static class Answer<T> extends OkHttpClientManager.ResultCallback<T> {
        T value;
        Exception error;
        boolean onMain;

        @Override
        public void onError(Request request, Exception e) {
            error = e;
            // The thread is checked at delivery time, because callbacks must reach the UI thread.
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onResponse(T response) {
            value = response;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @After
    public void restore() {
        TestServer.start();
    }

    private static void assertError(String base) {
        System.setProperty("gamebox.server", base);
        // The empty body makes an anonymous subclass, which keeps MainDataResult in the class's
        // generic superclass at runtime.
        Answer<MainDataResult> answer = new Answer<MainDataResult>() {
        };
        NetWork.getInstance().getMainData("0", answer);
        // Either outcome ends the wait, so an unexpected success fails the assertion below instead
        // of hanging on a missing error.
        TestServer.await(() -> answer.error != null || answer.value != null);
        assertNull(answer.value);
        assertTrue(answer.onMain);
    }

    @Test
    public void failuresReachOnErrorOnTheMainThread() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once yields a port that most likely has no
        // listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertError("http://localhost:" + port + "/");
        // The blocking login call returns null on a connection failure instead of throwing.
        assertNull(GetDataImpl.getInstance(null).requestLoginUrl("a", "b", "0"));

        String base = "http://localhost:" + TestServer.start().port() + "/";
        // An unknown path on a live server must also end in onError.
        assertError(base + "missing/");
        // the query mark turns "api/main" into a query of the HTML agreement page: a 200 that is no JSON
        assertError(base + "agreement.html?");
    }

    @Test
    public void gameListIsFilteredSortedAndPaged() {
        TestServer.start();
        Answer<AllGameScreenResult> roles = new Answer<AllGameScreenResult>() {
        };
        // Three games of this type fit on one page, and their ids come back in the server's order
        // 1, 7, 5.
        NetWork.getInstance().getAllGameData("0", "1", "2", "角色", roles);
        TestServer.await(() -> roles.value != null);
        assertTrue(roles.onMain);
        assertEquals(1, roles.value.getTotal_page());
        assertEquals("[1, 7, 5]", ids(roles.value));

        Answer<AllGameScreenResult> second = new Answer<AllGameScreenResult>() {
        };
        // Page 2 of the full list holds the last two games, out of two pages in total.
        NetWork.getInstance().getAllGameData("0", "2", "1", "全部游戏", second);
        TestServer.await(() -> second.value != null);
        assertEquals(2, second.value.getNow_page());
        assertEquals(2, second.value.getTotal_page());
        assertEquals("[2, 1]", ids(second.value));
    }

    private static String ids(AllGameScreenResult result) {
        List<String> ids = new ArrayList<>();
        for (AllGameScreenResult.ListsBean game : result.getLists()) {
            ids.add(game.getId());
        }
        return ids.toString();
    }

    @Test
    public void registerByPhoneThenLogin() {
        StandInServer server = TestServer.start();
        String phone = "13900001234";
        Answer<YzmResult> sent = new Answer<YzmResult>() {
        };
        NetWork.getInstance().requestYzmUrl(phone, "4", sent);
        TestServer.await(() -> sent.value != null);
        assertEquals("1", sent.value.getA());
        String code = server.codeFor(phone);

        GetDataImpl data = GetDataImpl.getInstance(null);
        // The wrong code must differ from the real one, so it is whichever of two fixed values the
        // real code is not.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("0", data.requestPhoneResgisterUrl(phone, wrong, "pw1", "0").getA());
        assertEquals("1", data.requestPhoneResgisterUrl(phone, code, "pw1", "0").getA());
        // This result's a is compared as a number, unlike the string a of the other results;
        // registering the same phone again yields 0.
        assertEquals(0, data.requestNormalRegisterUrl(phone, "other", "0").getA());

        assertEquals("0", data.requestLoginUrl(phone, "bad", "0").getA());
        RealLoginResult login = data.requestLoginUrl(phone, "pw1", "0");
        assertEquals("1", login.getA());
        assertEquals(phone, login.getC().getUsername());
    }
}
