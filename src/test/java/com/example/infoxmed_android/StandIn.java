package com.example.infoxmed_android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.example.infoxmed_android.adapter.home.chat.sseholder.FromMsgShowPptViewHolder;
import com.example.infoxmed_android.model.MyModelImpl;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.TMNetUrlToBitmapHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.my.user.PersonalBean;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * What the tests share: the stand-in server (stubs/server), named to the app through the
 * app.baseUrl and app.qiniuHost settings before any app class reads them; waiting on the main looper
 * for answers that arrive on OkHttp's threads; and a signed-in user for the jobs behind the login.
 */
public final class StandIn {

    /**
     * There is one per Robolectric sandbox, since each loads its own copy of this class. It is
     * read and written under the class lock of the synchronized server().
     */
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
                // A failure to start is rethrown unchecked, so a @BeforeClass caller fails without
                // declaring IOException.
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
        // The ten seconds are wall time, so the limit holds however far idleFor has moved the
        // looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Moves the looper's clock 20 ms and runs what came due. For example, a message posted
            // with a 500 ms delay runs on the 25th pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives OkHttp's threads time to hand their answers over. Idling
                // the looper alone does not wait for them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // On interrupt the flag is set again and the wait ends at once, without failing.
                return;
            }
        }
        // Runs anything that was still queued when the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the requests the app sent through its shared HTTP clients have been answered and
     * their answers have run on the main thread, so that none of them lands later, in a screen or a
     * test of its own: OkHttpUtils' clients (the API's and the files'), MyModelImpl's (the
     * presenters' calls), DotUtile's Retrofit one (usage records, once made), and the picture and
     * file-size look-ups' (TMNetUrlToBitmapHelper, FromMsgShowPptViewHolder). An answer may send a
     * request of its own, so the wait ends only when no request is out and the main looper has
     * nothing left to run.
     */
    public static void answersIn() {
        // Compares by identity, so if two fields hold the same client, its dispatcher is added
        // only once.
        Set<Dispatcher> clients = Collections.newSetFromMap(new IdentityHashMap<>());
        clients.add(ReflectionHelpers.<OkHttpClient>getStaticField(OkHttpUtils.class, "CLIENT").dispatcher());
        clients.add(ReflectionHelpers.<OkHttpClient>getStaticField(OkHttpUtils.class, "DOWNLOAD_CLIENT").dispatcher());
        clients.add(ReflectionHelpers.<OkHttpClient>getStaticField(MyModelImpl.class, "CLIENT").dispatcher());
        clients.add(ReflectionHelpers.<OkHttpClient>getStaticField(TMNetUrlToBitmapHelper.class, "CLIENT").dispatcher());
        clients.add(ReflectionHelpers.<OkHttpClient>getStaticField(FromMsgShowPptViewHolder.class, "client").dispatcher());
        // Null until DotUtile has made its service. In that case it has sent nothing to wait for.
        Object dot = ReflectionHelpers.getStaticField(DotUtile.class, "dot");
        if (dot != null) {
            // Retrofit's create() returns a java.lang.reflect.Proxy. Its handler leads to the
            // Retrofit, whose call factory is cast to OkHttpClient.
            clients.add(((OkHttpClient) retrofitOf(Proxy.getInvocationHandler(dot)).callFactory()).dispatcher());
        }
        // The clients first: an answer they have handed over is then already on the looper.
        waitFor("the app's answers", () -> clients.stream().allMatch(requests -> requests.runningCallsCount() + requests.queuedCallsCount() == 0)
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The Retrofit whose create() made a service proxy: its invocation handler holds it. */
    private static Retrofit retrofitOf(InvocationHandler handler) {
        // Takes the first field, declared on the handler's own class, whose type is exactly
        // Retrofit. Inherited fields are not searched.
        for (Field field : handler.getClass().getDeclaredFields()) {
            if (field.getType() == Retrofit.class) {
                return ReflectionHelpers.getField(handler, field.getName());
            }
        }
        throw new IllegalStateException("no Retrofit behind " + handler);
    }

    /** Taps a view whose handler NoDoubleClick guards: it drops a tap within a second (wall time) of the last. */
    public static void guardedTap(View view) {
        // Waits until more than 1000 ms of wall time have passed since the stored tap. If the tap
        // was stored at 5000, the wait goes on at 5800 and ends at 6001.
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
        // Left without its closing brace, so the same pair can be closed as it is or extended with
        // an enterpriseId.
        String credentials = "{\"phone\":\"" + phone + "\",\"verifyCode\":\"" + server().verifyCode(phone) + "\"";
        JsonObject login = post("user/login", credentials + "}").getAsJsonObject("data");
        // When type is 2 this reply holds no token. The last entry of its list supplies an
        // enterpriseId, and the second login's data is placed under obj, so the next step reads
        // the token from one place either way.
        if (login.get("type").getAsInt() == 2) {
            com.google.gson.JsonArray identities = login.getAsJsonArray("list");
            // The enterpriseId element is inserted as raw JSON, so a string keeps its quotes and a
            // number stays bare.
            login.add("obj", post("user/loginByEnterpriseId", credentials + ",\"enterpriseId\":"
                    + identities.get(identities.size() - 1).getAsJsonObject().get("enterpriseId") + "}").get("data"));
        }
        // Throws if the reply holds no obj or no token.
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
        // The path is appended to baseUrl as it is, so baseUrl must end with a slash.
        Request.Builder request = new Request.Builder().url(server().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        if (token != null) {
            // Only calls made after login carry this header, under the name ToKen exactly as
            // written.
            request.header("ToKen", token);
        }
        // A new client for each call, run synchronously on the calling thread. The try block
        // closes the response, and a body that is not a JSON object throws.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
