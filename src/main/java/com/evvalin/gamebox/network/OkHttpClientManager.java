/*
 * Single HTTP layer: one OkHttpClient and one Gson serve every request. params builds ordered
 * field maps, get and post turn them into query or form requests against HttpUrl.getBase(), and
 * parse checks the status and maps the body to the requested type. getAsyn and postAsyn enqueue
 * the call and post either the result or the error to the main thread, while postSync blocks and
 * returns null on any failure. ResultCallback captures its type argument so the async path knows
 * what to parse.
 */
package com.evvalin.gamebox.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientManager {
    private static OkHttpClientManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    /**
     * Lazily created under the class lock, so all callers share one client and its connection
     * pool.
     */
    public static synchronized OkHttpClientManager getInstance() {
        if (instance == null) {
            instance = new OkHttpClientManager();
        }
        return instance;
    }

    /**
     * Takes alternating keys and values, e.g. params("page", "2", "h5", null) gives {page=2, h5=}
     * in that order; it needs an even count, because an odd one throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return map;
    }

    public void getAsyn(String path, Map<String, String> params, ResultCallback<?> callback) {
        enqueue(get(path, params), callback);
    }

    public void postAsyn(String path, Map<String, String> params, ResultCallback<?> callback) {
        enqueue(post(path, params), callback);
    }

    public <T> T postSync(String path, Map<String, String> params, Class<T> type) {
        // try-with-resources closes the response; any exception, including a non-2xx status or bad
        // JSON raised by parse, becomes a null return.
        try (Response response = client.newCall(post(path, params)).execute()) {
            return parse(response, type);
        } catch (Exception e) {
            return null;
        }
    }

    private Request get(String path, Map<String, String> params) {
        // okhttp3.HttpUrl is spelled out to tell it apart from the app's own HttpUrl class;
        // addQueryParameter URL-encodes each key and value.
        okhttp3.HttpUrl.Builder url = okhttp3.HttpUrl.get(HttpUrl.getBase() + path).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(url.build()).build();
    }

    private Request post(String path, Map<String, String> params) {
        // FormBody sends the fields as application/x-www-form-urlencoded, in map order.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(HttpUrl.getBase() + path).post(body.build()).build();
    }

    private <T> T parse(Response response, Type type) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        // The whole body is read as one string; Gson yields null for an empty body, which the next
        // check turns into an error.
        T result = gson.fromJson(response.body().string(), type);
        if (result == null) {
            throw new IOException("empty answer");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private void enqueue(Request request, ResultCallback<?> callback) {
        ResultCallback<Object> cb = (ResultCallback<Object>) callback;
        // Callbacks are posted to the main looper because OkHttp runs onFailure and onResponse on
        // its own threads, and callers touch views in them.
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> cb.onError(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Status and parse errors go to onError like network failures, so callers
                    // handle a single error path.
                    Object result = parse(response, cb.mType);
                    main.post(() -> cb.onResponse(result));
                } catch (Exception e) {
                    main.post(() -> cb.onError(request, e));
                } finally {
                    // Closed on every path, including the non-2xx case where parse never reads the
                    // body.
                    response.close();
                }
            }
        });
    }

    public static abstract class ResultCallback<T> {
        final Type mType;

        public ResultCallback() {
            // Only a subclass that fixes T works, e.g. new ResultCallback<AllGameResult>() { ... }
            // gives mType AllGameResult; a subclass with no type argument throws here.
            Type superclass = getClass().getGenericSuperclass();
            if (!(superclass instanceof ParameterizedType)) {
                throw new IllegalStateException("ResultCallback needs a type argument");
            }
            mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
