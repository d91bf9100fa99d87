/*
 * Stores usernames with a pwd string in one SQLite table, reached through a shared helper tied to
 * the application context. getInstance returns that helper, the table is created on first open,
 * and the lookup, save and delete methods each open the database on demand and work by username.
 */
package com.evvalin.gamebox.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserLoginInfoDao extends SQLiteOpenHelper {
    private static final String TABLE = "user_login_info";
    private static UserLoginInfoDao instance;
    private final Context appContext;

    private UserLoginInfoDao(Context appContext) {
        super(appContext, "user_login_info.db", null, 1);
        this.appContext = appContext;
    }

    public static synchronized UserLoginInfoDao getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Comparing against the application context rather than the caller's lets activities and
        // services share one helper.
        if (instance == null || instance.appContext != app) {
            instance = new UserLoginInfoDao(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (username TEXT PRIMARY KEY, pwd TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean findUserLoginInfoByName(String username) {
        // Returns true when at least one row matches; try-with-resources closes the cursor on
        // every path.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"username"}, "username = ?",
                new String[]{username}, null, null, null)) {
            return c.moveToFirst();
        }
    }

    public void saveUserLoginInfo(String username, String pwd) {
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("pwd", pwd);
        // username is the primary key, so saving an existing name fails the insert; insert then
        // returns -1, the result is not checked, and the old pwd stays.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteUserLoginByName(String username) {
        getWritableDatabase().delete(TABLE, "username = ?", new String[]{username});
    }
}
