package com.example.infoxmed_android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.util.NoDoubleClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.my.user.PersonalBean;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * What the tests share: the stand-in server (stubs/server), named to the app through the
 * app.baseUrl and app.qiniuHost settings before any app class reads them; waiting on the main looper
 * for answers that arrive on OkHttp's threads; and a signed-in user for the jobs behind the login.
 */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    /**
     * Starts the stand-in once per Robolectric sandbox (one per test configuration, each with its own
     * copy of this class) and names it to the app at every call, since the settings are the JVM's:
     * call it before the app's classes are touched.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("app.baseUrl", server.baseUrl());
        System.setProperty("app.qiniuHost", server.qiniuHost());
        return server;
    }

    /**
     * Runs the main looper, its clock moving on with the time waited (so that the screens' delayed
     * messages come due), until the condition holds, or fails after ten seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the requests the app sent through OkHttpUtils have been answered and runs their
     * answers on the main thread, so that none of them lands later, in a screen or a test of its own.
     */
    public static void answersIn() {
        Dispatcher requests = ReflectionHelpers.<OkHttpClient>getStaticField(OkHttpUtils.class, "CLIENT").dispatcher();
        waitFor("the app's answers", () -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
    }

    /** Taps a view whose handler NoDoubleClick guards: it drops a tap within a second (wall time) of the last. */
    public static void guardedTap(View view) {
        waitFor("the double-tap guard", () -> {
            try {
                Field last = NoDoubleClick.class.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                return System.currentTimeMillis() - last.getLong(null) > 1000;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs the phone in at the stand-in with an issued code and stores the token and the profile
     * as LoginActivity does after a login (a staff member's phone under its enterprise, as chosen on
     * EnterpriseChoiceActivity); returns the stand-in's user of the phone.
     */
    public static Store.User signIn(String phone) throws IOException {
        post("user/sendVerifyCode", "{\"phone\":\"" + phone + "\"}");
        String credentials = "{\"phone\":\"" + phone + "\",\"verifyCode\":\"" + server().verifyCode(phone) + "\"";
        JsonObject login = post("user/login", credentials + "}").getAsJsonObject("data");
        if (login.get("type").getAsInt() == 2) {
            com.google.gson.JsonArray identities = login.getAsJsonArray("list");
            login.add("obj", post("user/loginByEnterpriseId", credentials + ",\"enterpriseId\":"
                    + identities.get(identities.size() - 1).getAsJsonObject().get("enterpriseId") + "}").get("data"));
        }
        String token = login.getAsJsonObject("obj").get("token").getAsString();
        SpzUtils.putString("token", token);
        JsonObject info = post("user/getUserInfo", "{}", token);
        SpzUtils.putUserInfo(new com.google.gson.Gson().fromJson(info, PersonalBean.class).getData());
        return server().store().userByPhone(phone);
    }

    private static JsonObject post(String path, String json) throws IOException {
        return post(path, json, null);
    }

    private static JsonObject post(String path, String json, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(server().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        if (token != null) {
            request.header("ToKen", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
