/*
 * Sends the app's REST calls for the presenter layer over one shared OkHttp client and returns
 * each parsed bean to a MyCallBack on the main thread. setpost, setget and img each build a
 * Request.Builder their own way (raw body, query string plus headers, multipart form) and hand it
 * with the full URL to send. send builds the request, enqueues it and turns each outcome into a
 * success or error call. The client and the main-thread Handler are static, so all instances share
 * one connection pool and the same token header.
 */
package com.example.infoxmed_android.model;

import android.os.Handler;
import android.os.Looper;

import com.example.infoxmed_android.callback.MyCallBack;
import com.example.infoxmed_android.net.TokenInterceptor;
import com.example.infoxmed_android.net.Urls;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The model behind MyPresenterImpl. Each call sends one request to Urls.BASEURL + path with the
 * stored login token in the "ToKen" header (TokenInterceptor), parses the JSON answer with Gson
 * into the given class and hands the bean to success() on the main thread, whatever its code: the
 * screens read the {code,msg,data} envelope themselves (401, 403, -1, ...). A request that fails
 * to go out or come back, or an answer that is not that JSON, goes to error() with a message.
 */
public class MyModelImpl {

    /**
     * Connecting times out after 30 s, and reads and writes after 60 s without progress; the
     * interceptor runs on every call made through this client.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new TokenInterceptor())
            .build();

    /**
     * OkHttp calls back on its worker threads, so every callBack call is posted through this
     * Handler and screens can touch their views in it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The body is sent as given, with whatever media type the caller built it with.
     */
    public void setpost(String url, RequestBody body, Class clas, MyCallBack callBack) {
        Request.Builder builder = new Request.Builder().post(body);
        send(builder, fullUrl(url), clas, callBack);
    }

    /**
     * GET with each headmap entry as a request header and each map entry as a query parameter.
     */
    public void setget(String url, Map<String, Object> headmap, Map<String, Object> map, Class clas, MyCallBack callBack) {
        // HttpUrl.parse returns null for a URL it cannot parse; the error is posted rather than
        // thrown, so the caller sees it like any failed call.
        HttpUrl parsed = HttpUrl.parse(fullUrl(url));
        if (parsed == null) {
            MAIN.post(() -> callBack.error("无效的地址: " + url));
            return;
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Non-string values go through String.valueOf, so 5 becomes "5"; addQueryParameter
                // encodes both key and value.
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request.Builder builder = new Request.Builder().get();
        if (headmap != null) {
            for (Map.Entry<String, Object> entry : headmap.entrySet()) {
                // addHeader keeps earlier values of the same name; the "ToKen" header is set later
                // by the interceptor with header(), which replaces any "ToKen" given here.
                builder.addHeader(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        send(builder, urlBuilder.build().toString(), clas, callBack);
    }

    /**
     * Multipart POST: each entry becomes one part named by its key. A key may carry the file name
     * as well, e.g. "file0\";filename=\"a.jpg", which gives name="file0";filename="a.jpg".
     */
    public void img(String url, Map<String, RequestBody> bodymap, Class clas, MyCallBack callBack) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, RequestBody> entry : bodymap.entrySet()) {
            // bodymap must not be null; each value keeps its own media type as the part's
            // Content-Type.
            multipart.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + entry.getKey() + "\""),
                    entry.getValue());
        }
        Request.Builder builder = new Request.Builder().post(multipart.build());
        send(builder, fullUrl(url), clas, callBack);
    }

    /**
     * Endpoint paths are relative to Urls.BASEURL; a leading "/" on a path is dropped so it does not
     * double the base's trailing one.
     */
    private static String fullUrl(String path) {
        // e.g. with a base ending in "/", both "/user/info" and "user/info" give base +
        // "user/info"; path must not be null.
        return Urls.BASEURL + (path.startsWith("/") ? path.substring(1) : path);
    }

    private void send(Request.Builder builder, String url, Class clas, MyCallBack callBack) {
        Request request;
        try {
            // builder.url throws IllegalArgumentException for a URL OkHttp cannot parse; catching
            // it here reports the error and keeps enqueue from being reached.
            request = builder.url(url).build();
        } catch (IllegalArgumentException e) {
            MAIN.post(() -> callBack.error("无效的地址: " + url));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Some IOExceptions carry no message; toString then gives at least the exception
                // class.
                MAIN.post(() -> callBack.error(e.getMessage() == null ? e.toString() : e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object bean;
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    String json = body == null ? null : body.string();
                    // The HTTP status is not checked: a 500 whose body is the JSON envelope still
                    // parses and goes to success, while empty text or the JSON literal null yields
                    // no bean.
                    bean = json == null || json.isEmpty() ? null : new Gson().fromJson(json, clas);
                } catch (IOException | JsonParseException e) {
                    // The status is read here on the worker thread, giving e.g. "HTTP 502: "
                    // followed by the parse or read error.
                    String message = "HTTP " + response.code() + ": " + e.getMessage();
                    MAIN.post(() -> callBack.error(message));
                    return;
                }
                if (bean == null) {
                    String message = "HTTP " + response.code() + ": 无数据";
                    MAIN.post(() -> callBack.error(message));
                    return;
                }
                MAIN.post(() -> callBack.success(bean));
            }
        });
    }
}
