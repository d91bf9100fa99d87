/*
 * Tests two utilities tied to MyApplication's static login state. skipWithLogin sends a guest to
 * LoginActivity and a logged-in user to the requested screen. Application onCreate restores the
 * saved login into the static fields, or clears isLogined when nothing is saved.
 */
package com.evvalin.gamebox.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evvalin.gamebox.ui.AllGameActivity;
import com.evvalin.gamebox.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void skipWithLoginOpensLoginUntilLoggedIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyApplication.isLogined = false;
        Util.skipWithLogin(activity, AllGameActivity.class);
        // Each getNextStartedActivity call consumes the intent, so the second assertion sees only
        // the second call's start.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MyApplication.isLogined = true;
        Util.skipWithLogin(activity, AllGameActivity.class);
        assertEquals(AllGameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applicationRestoresSavedLogin() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.isLogined = true;
        // Nothing is saved yet, so onCreate must reset isLogined even though it was set to true
        // beforehand.
        app.onCreate();
        assertFalse(MyApplication.isLogined);

        // The assertion maps the last three arguments to id, username and role; the first argument
        // is not among the fields checked.
        Util.saveLogin(app, "1", "42", "player1", "nick");
        MyApplication.isLogined = false;
        MyApplication.id = MyApplication.username = MyApplication.role = null;
        app.onCreate();
        assertTrue(MyApplication.isLogined);
        assertEquals(Arrays.asList("42", "player1", "nick"),
                Arrays.asList(MyApplication.id, MyApplication.username, MyApplication.role));
    }
}
