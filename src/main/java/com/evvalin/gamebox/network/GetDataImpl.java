/*
 * Blocking wrappers for the register and login endpoints. Each method posts its arguments as form
 * fields through OkHttpClientManager.postSync and returns the Gson-parsed result, or null when the
 * network call, the HTTP status or the parsing fails. They hold the calling thread until the
 * response arrives.
 */
package com.evvalin.gamebox.network;

import android.content.Context;

import com.evvalin.gamebox.domain.RealLoginResult;
import com.evvalin.gamebox.domain.RegisterResult;
import com.evvalin.gamebox.domain.YzmResult;

import static com.evvalin.gamebox.network.OkHttpClientManager.params;

public class GetDataImpl {
    private static GetDataImpl instance;

    /**
     * Lazily creates the single instance under the class lock; every later call returns that same
     * object.
     */
    public static synchronized GetDataImpl getInstance(Context context) {
        if (instance == null) {
            instance = new GetDataImpl();
        }
        return instance;
    }

    /**
     * Null arguments are sent as empty form values by params, e.g. a null agentId posts agentid=
     * with nothing after it.
     */
    public RegisterResult requestNormalRegisterUrl(String user, String pwd, String agentId) {
        return OkHttpClientManager.getInstance().postSync("api/register/name",
                params("user", user, "pwd", pwd, "agentid", agentId), RegisterResult.class);
    }

    public YzmResult requestPhoneResgisterUrl(String phone, String code, String pwd, String agentId) {
        return OkHttpClientManager.getInstance().postSync("api/register/phone",
                params("phone", phone, "code", code, "pwd", pwd, "agentid", agentId), YzmResult.class);
    }

    public RealLoginResult requestLoginUrl(String user, String pwd, String agentId) {
        return OkHttpClientManager.getInstance().postSync("api/login",
                params("user", user, "pwd", pwd, "agentid", agentId), RealLoginResult.class);
    }
}
