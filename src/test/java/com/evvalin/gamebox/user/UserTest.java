/*
 * Robolectric tests for the login screen and the user-centre tab of MainActivity. Each test starts
 * a server through TestServer.start() and reads verification codes from it. The checks look at
 * toasts, the login activity's result code, the static login fields of MyApplication and the
 * user_login_info table behind UserLoginInfoDao. The next() helper pops started activities one at
 * a time and checks their target class. The last test checks which JSON keys each ResultCode
 * parser reads and what it leaves when a key is absent.
 */
package com.evvalin.gamebox.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.TestServer;
import com.evvalin.gamebox.db.UserLoginInfoDao;
import com.evvalin.gamebox.domain.ResultCode;
import com.evvalin.gamebox.fragment.UserFragment;
import com.evvalin.gamebox.network.HttpUrl;
import com.evvalin.gamebox.server.StandInServer;
import com.evvalin.gamebox.ui.LoginActivity;
import com.evvalin.gamebox.ui.MainActivity;
import com.evvalin.gamebox.ui.SafeActivity;
import com.evvalin.gamebox.ui.post.FansFastActivity;
import com.evvalin.gamebox.util.MyApplication;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * With the looper paused, work posted to the main thread waits until the looper is idled, which
 * openMe does after switching tabs.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserTest {
    /**
     * Replaced in setUp before every test; codeFor(phone) exposes the verification code it issued
     * for that number.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @Test
    public void guestRegistersByPhoneFromUserCentre() {
        MainActivity main = openMe();
        // As a guest, the user card must start LoginActivity; that intent is reused to build the
        // login screen so its extras carry over.
        main.findViewById(R.id.cv_user).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(LoginActivity.class)).setup().get();
        // "139" plus the low eight digits of nanoTime, zero padded. For example, 123456789012 %
        // 100_000_000 = 56789012 gives "13956789012", so each run normally uses a new number.
        String phone = String.format("139%08d", System.nanoTime() % 100_000_000L);
        type(login, R.id.et_phone, phone);
        login.findViewById(R.id.btn_verify).performClick();
        // The code arrives only after the request reaches the server, so the test polls until
        // codeFor returns one for this phone.
        TestServer.await(() -> server.codeFor(phone) != null);
        type(login, R.id.et_verify, server.codeFor(phone));
        confirm(login, "abc123");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(login).getResultCode());
        assertTrue(MyApplication.isLogined);
        assertEquals(phone, MyApplication.username);
        assertTrue(UserLoginInfoDao.getInstance(login).findUserLoginInfoByName(phone));
    }

    @Test
    public void registerByNameReplacesStoredAccountAndSurvivesRestart() {
        String name = newName();
        UserLoginInfoDao dao = UserLoginInfoDao.getInstance(RuntimeEnvironment.getApplication());
        // A row already exists under this name, so the query below shows whether registration
        // replaced it or added a second one.
        dao.saveUserLoginInfo(name, "old123");
        LoginActivity login = registerByName(name);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(login).getResultCode());
        try (Cursor c = dao.getReadableDatabase().rawQuery(
                "SELECT pwd FROM user_login_info WHERE username = ?", new String[]{name})) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("abc123", c.getString(0));
        }
        // Keep the server-assigned id, clear the static login state, and rerun onCreate; the three
        // fields must come back from saved data, with role equal to the name.
        String id = MyApplication.id;
        MyApplication.isLogined = false;
        MyApplication.id = MyApplication.username = MyApplication.role = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(MyApplication.isLogined);
        assertEquals(Arrays.asList(id, name, name), Arrays.asList(MyApplication.id, MyApplication.username, MyApplication.role));
    }

    @Test
    public void guestSeesLoginPromptAndEveryEntryOpensLogin() {
        MainActivity main = openMe();
        assertEquals("点击立即登录", text(main, R.id.nick_name_text));
        List<View> entries = new ArrayList<>();
        // Walks the whole fragment view tree and collects every view that has a click listener,
        // including containers.
        collectClickable(userView(main), entries);
        // The count is tied to the layout: adding or removing a clickable view changes 29.
        assertEquals(29, entries.size());
        for (View entry : entries) {
            entry.performClick();
            // Each click must start exactly the next LoginActivity; a click that starts nothing
            // yields a null intent and fails inside next().
            next(LoginActivity.class);
        }
    }

    @Test
    public void userCentreLeavesTheBusWhenItsScreenCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The controller is kept so the same activity can be driven through pause, stop and
        // destroy afterwards.
        Fragment user = userFragment(openMe(controller.get()));
        assertTrue(EventBus.getDefault().isRegistered(user));
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(user));
    }

    @Test
    public void userCentreShowsTheUserAndOpensEntries() {
        String name = newName();
        registerByName(name);
        MainActivity main = openMe();
        // The user info fills in after the screen opens, so the test waits for the nickname before
        // reading the other fields.
        TestServer.await(() -> name.equals(text(main, R.id.nick_name_text)));
        assertEquals(name, text(main, R.id.user_name_text));
        assertEquals(Arrays.asList("0", "0", "0", "0"), Arrays.asList(text(main, R.id.tv_num_care),
                text(main, R.id.tv_num_fans), text(main, R.id.ptb_text), text(main, R.id.jb_text)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.vip_img).getVisibility());
        main.findViewById(R.id.tv_care).performClick();
        // getIntExtra defaults to 0, so a missing "type" extra fails unless TYPE_CARE is 0.
        assertEquals(FansFastActivity.TYPE_CARE, next(FansFastActivity.class).getIntExtra("type", 0));
        main.findViewById(R.id.btn_safety).performClick();
        next(SafeActivity.class);
    }

    @Test
    public void registerShowsEachValidationMessage() {
        // Each click below fills one more field than the one before, so validation reaches the
        // next check and the expected toasts appear in this order.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View confirm = login.findViewById(R.id.btn_confirm);
        clickShows(login.findViewById(R.id.btn_verify), "请输入正确的手机号码");
        clickShows(confirm, "请先同意用户协议及隐私协议");
        ((CompoundButton) login.findViewById(R.id.checkbox)).setChecked(true);
        clickShows(confirm, "请输入正确的手机号码");
        type(login, R.id.et_phone, "13900000000");
        clickShows(confirm, "请输入正确的验证码");
        type(login, R.id.et_verify, "123456");
        clickShows(confirm, "密码只能由6到12位小写英文或数字组成");
        type(login, R.id.et_password, "abc123");
        type(login, R.id.et_password_confirm, "abc124");
        clickShows(confirm, "请保证前后输入的密码一致");
        type(login, R.id.et_password_confirm, "abc123");
        // "123456" is never issued by the server, so every format check passes and the server
        // rejects the code.
        clickShows(confirm, "验证码错误");
        ((TabLayout) login.findViewById(R.id.tab)).getTabAt(1).select();
        type(login, R.id.et_username, "abc");
        clickShows(confirm, "账号只能由6到12位英文或数字组成");
        login.findViewById(R.id.tv_user).performClick();
        // next(null) skips the class check because these links start an intent without a target
        // class, carrying only a URL.
        assertEquals(HttpUrl.agreement_url, next(null).getDataString());
        login.findViewById(R.id.tv_privacy).performClick();
        assertEquals(HttpUrl.privacy_url, next(null).getDataString());
    }

    @Test
    public void resultCodeParsersReadTheirKeysAndDefaultMissingOnes() throws Exception {
        // Each key maps to its own upper-case letter, so each expected value names the key that
        // fed that field, e.g. parseLoginJson reads code from z and nickname from r.
        JSONObject full = new JSONObject("{z:'Z',a:'A',b:'B',c:'C',d:'D',x:'X',r:'R',uid:'U',code:'CO',data:'DA',msg:'MS'}");
        JSONObject none = new JSONObject();
        parses(ResultCode::parseLoginJson, full, "Z", null, "X", "B", "C", null, "U", "R");
        // On an empty object parseLoginJson defaults code to "0" and the other fields it reads to
        // "", while data and orderid stay null because it never sets them.
        parses(ResultCode::parseLoginJson, none, "0", null, "", "", "", null, "", "");
        parses(ResultCode::regJson, full, "Z", null, "D", "B", "C", null, null, null);
        parses(ResultCode::regJson, none, "", null, "", "", "", null, null, null);
        parses(ResultCode::parseTTBJson, full, null, null, "C", null, null, "B", null, null);
        parses(ResultCode::parseTTBJson, none, null, null, "", null, null, "", null, null);
        parses(ResultCode::parseWXJson, full, "CO", "DA", "MS", null, null, null, null, null);
        parses(ResultCode::parseWXJson, none, "", "", "", null, null, null, null, null);
        parses(ResultCode::parseAlipayJson, full, "Z", "C", "B", null, null, null, null, null);
        parses(ResultCode::parseGetMallJson, full, "A", "C", "B", null, null, null, null, null);
        parses(ResultCode::parseGetMallJson, none, "", "", "", null, null, null, null, null);
        parses(ResultCode::parseOrderidJson, full, null, null, "B", null, null, null, null, null);
    }

    /**
     * Expected values follow the fixed order code, data, msg, username, password, orderid, uid,
     * nickname; null means the parser left that field at its initial value.
     */
    private static void parses(BiConsumer<ResultCode, JSONObject> parser, JSONObject json, String... expected) {
        ResultCode r = new ResultCode();
        parser.accept(r, json);
        assertEquals(Arrays.asList(expected),
                Arrays.asList(r.code, r.data, r.msg, r.username, r.password, r.orderid, r.uid, r.nickname));
    }

    private static LoginActivity registerByName(String name) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = ((ViewGroup) login.findViewById(R.id.fl_container)).getChildAt(0);
        // A touch that goes down at x=400 and up at x=100 is a leftward drag on the first child of
        // fl_container; the next line checks that it revealed the username field.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 5000, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 5000, 0));
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_username).getVisibility());
        type(login, R.id.et_username, name);
        confirm(login, "abc123");
        return login;
    }

    private static void confirm(LoginActivity login, String password) {
        type(login, R.id.et_password, password);
        type(login, R.id.et_password_confirm, password);
        ((CompoundButton) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.btn_confirm).performClick();
        // A successful registration finishes the login activity, so isFinishing marks the end of
        // the server round trip.
        TestServer.await(login::isFinishing);
    }

    private static MainActivity openMe() {
        return openMe(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static MainActivity openMe(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View userView(MainActivity main) {
        return userFragment(main).getView();
    }

    private static Fragment userFragment(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().get();
    }

    /**
     * Pre-order depth-first walk: the parent is added before its children, in child index order.
     */
    private static void collectClickable(View view, List<View> out) {
        if (view.hasOnClickListeners()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectClickable(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static Intent next(Class<? extends Activity> expected) {
        // Each call consumes one started intent, so calls must match clicks one for one and in
        // order; null expected is for intents with no target component.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (expected != null) {
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    private static void clickShows(View view, String toast) {
        view.performClick();
        TestServer.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String newName() {
        // "u" plus eight digits, e.g. "u56789012": nine characters, inside the 6-to-12 account
        // rule.
        return String.format("u%08d", System.nanoTime() % 100_000_000L);
    }
}
