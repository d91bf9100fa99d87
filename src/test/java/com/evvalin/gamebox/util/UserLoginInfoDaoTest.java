/*
 * Checks the login-info DAO round trip with a name holding both quote characters. Lookup must
 * match the exact name, so the prefix "o'brien" is not found. Deleting and saving again must leave
 * one row with the new password, and deleting one name must leave other rows untouched.
 */
package com.evvalin.gamebox.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.evvalin.gamebox.db.UserLoginInfoDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserLoginInfoDaoTest {

    @Test
    public void findSaveReplaceDelete() {
        UserLoginInfoDao dao = UserLoginInfoDao.getInstance(RuntimeEnvironment.getApplication());
        String name = "o'brien\"1";
        assertFalse(dao.findUserLoginInfoByName(name));
        dao.saveUserLoginInfo(name, "pwd111");
        dao.saveUserLoginInfo("other", "pwd999");
        assertTrue(dao.findUserLoginInfoByName(name));
        assertFalse(dao.findUserLoginInfoByName("o'brien"));

        dao.deleteUserLoginByName(name);
        dao.saveUserLoginInfo(name, "pwd222");
        // Counts rows for this name directly in the table, so a duplicate insert left by the
        // second save would show as a count of 2.
        try (Cursor c = dao.getReadableDatabase().rawQuery(
                "SELECT pwd FROM user_login_info WHERE username = ?", new String[]{name})) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("pwd222", c.getString(0));
        }

        dao.deleteUserLoginByName(name);
        assertFalse(dao.findUserLoginInfoByName(name));
        assertTrue(dao.findUserLoginInfoByName("other"));
    }
}
