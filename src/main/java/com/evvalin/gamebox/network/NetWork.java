/*
 * Asynchronous entry points for the app's server endpoints. Each method turns its arguments into
 * string fields with params and hands them to getAsyn or postAsyn on OkHttpClientManager, which
 * delivers the parsed result or the error to the callback on the main thread. The callback's type
 * argument decides which class Gson builds, so it must match the JSON the endpoint returns.
 */
package com.evvalin.gamebox.network;

import com.evvalin.gamebox.domain.AllGameResult;
import com.evvalin.gamebox.domain.AllGameScreenResult;
import com.evvalin.gamebox.domain.CommentsResult;
import com.evvalin.gamebox.domain.GameDetail;
import com.evvalin.gamebox.domain.GameTpeAllResult;
import com.evvalin.gamebox.domain.MainDataResult;
import com.evvalin.gamebox.domain.ServiceListResult;
import com.evvalin.gamebox.domain.YzmResult;
import com.evvalin.gamebox.ui.post.MyResult;
import com.evvalin.gamebox.util.MyApplication;

import static com.evvalin.gamebox.network.OkHttpClientManager.params;

public class NetWork {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final NetWork instance = new NetWork();

    public static NetWork getInstance() {
        return instance;
    }

    /**
     * Fetched on each call; OkHttpClientManager keeps the one shared client.
     */
    private OkHttpClientManager http() {
        return OkHttpClientManager.getInstance();
    }

    public void getMainData(String edition, OkHttpClientManager.ResultCallback<MainDataResult> callback) {
        http().getAsyn("api/main", params("edition", edition), callback);
    }

    public void getServiceList(int page, int type, OkHttpClientManager.ResultCallback<ServiceListResult> callback) {
        // Ints become decimal strings, e.g. page 2 and type 0 give the query page=2&type=0.
        http().getAsyn("api/servers", params("page", page + "", "type", type + ""), callback);
    }

    public void requestRankGameUrl(String edition, String pktype, String imei, int page,
                                   OkHttpClientManager.ResultCallback<AllGameResult> callback) {
        http().getAsyn("api/rank", params("edition", edition, "pktype", pktype, "imei", imei, "page", page + ""), callback);
    }

    public void requestYzmUrl(String phone, String type, OkHttpClientManager.ResultCallback<YzmResult> callback) {
        // Goes out as a POST form body, not a query string.
        http().postAsyn("api/yzm", params("phone", phone, "type", type), callback);
    }

    public void getGameTypeAll(boolean isH5, OkHttpClientManager.ResultCallback<GameTpeAllResult> callback) {
        // Booleans go out as "1" or "0", e.g. isH5 true sends h5=1.
        http().getAsyn("api/gametypes", params("h5", isH5 ? "1" : "0"), callback);
    }

    public void getAllGameData(String edition, String page, String ranknumber, String gametype,
                               OkHttpClientManager.ResultCallback<AllGameScreenResult> callback) {
        http().getAsyn("api/allgame", params("edition", edition, "page", page, "ranknumber", ranknumber, "gametype", gametype), callback);
    }

    public void requestAskList(boolean ish5, String gid, int page, OkHttpClientManager.ResultCallback<CommentsResult> callback) {
        http().getAsyn("api/asks", params("h5", ish5 ? "1" : "0", "gid", gid, "page", page + ""), callback);
    }

    public void getMyInfo(OkHttpClientManager.ResultCallback<MyResult> callback) {
        // The user id is read from MyApplication.id at call time; if it is null, params sends an
        // empty uid.
        http().getAsyn("api/myinfo", params("uid", MyApplication.id), callback);
    }

    public void getGameDetail(String gid, boolean isH5, OkHttpClientManager.ResultCallback<GameDetail> callback) {
        http().getAsyn("api/detail", params("gid", gid, "h5", isH5 ? "1" : "0"), callback);
    }

    public void requestAsk(String gid, String content, OkHttpClientManager.ResultCallback<YzmResult> callback) {
        http().postAsyn("api/ask", params("uid", MyApplication.id, "gid", gid, "content", content), callback);
    }
}
