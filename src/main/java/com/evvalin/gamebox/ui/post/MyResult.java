/*
 * Answer of NetWork.getMyInfo, filled by Gson: string a and UserInfo c.
 */
package com.evvalin.gamebox.ui.post;

import com.evvalin.gamebox.domain.UserInfo;

public class MyResult {

    private String a;
    private UserInfo c;

    public String getA() {
        return a;
    }

    public UserInfo getC() {
        return c;
    }
}
