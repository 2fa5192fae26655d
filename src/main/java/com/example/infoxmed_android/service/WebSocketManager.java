/*
 * Keeps one OkHttp WebSocket open to the server's ws/endpoint2 path for push messages.
 * initWebSocket opens the socket, and its listener hands each text frame to PushMessageManager. A
 * successful open marks the link connected, resets the retry delay and schedules a ping every 10
 * seconds on the main-thread handler. Closing or closed stops the pings, while a failure also
 * schedules a fresh initWebSocket after a delay that doubles per attempt up to 60 seconds. destroy
 * tears down the socket, the pending callbacks and the client's threads, and drops the singleton
 * so the next getInstance starts fresh.
 */
package com.example.infoxmed_android.service;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.App;
import com.example.infoxmed_android.net.Config;
import com.example.infoxmed_android.util.SystemUtil;
import com.yf.module_base.util.sp.SpzUtils;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketManager {
    private static final String TAG = "WebSocketManager";
    private static WebSocketManager instance;
    private WebSocket mWebSocket;
    /**
     * Set true only in onOpen and set false by the listener's closing, closed and failure
     * callbacks; both the heartbeat and reconnect check it before acting.
     */
    private boolean isConnected = false;

    // 重连间隔，单位毫秒
    private static final long INITIAL_RECONNECT_DELAY = 3000;
    // 最大重连间隔，单位毫秒
    private static final long MAX_RECONNECT_DELAY = 60000;
    // 当前重连间隔，初始为初始重连间隔
    private long reconnectDelay = INITIAL_RECONNECT_DELAY;

    // 心跳间隔，单位毫秒
    private static final long HEARTBEAT_INTERVAL = 10000;
    /**
     * Reposts itself every HEARTBEAT_INTERVAL while connected, so a single post keeps the pings
     * going; once the link drops it removes itself instead of reposting.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected && mWebSocket != null) {
                // 发送心跳
                mWebSocket.send("ping");
                // 延迟发送下一次心跳
                handler.postDelayed(this, HEARTBEAT_INTERVAL);
            } else {
                LogUtils.e(TAG, "Heartbeat stopped: WebSocket not connected");
                stopHeartbeat();
            }
        }
    };

    /**
     * Built once when the singleton is constructed, so the token and session id are read at that
     * moment; a token saved later only reaches the URL after destroy lets getInstance build a new
     * instance.
     */
    private String url = Config.getInstance().getBaseUrl() + "ws/endpoint2?token=" + URLEncoder.encode(SpzUtils.getString("token")) + "&sessionId=" + SystemUtil.getUUID(App.getContextObject());

    private OkHttpClient mClient;

    /**
     * Bound to the main looper, so the heartbeat and reconnect runnables run on the main thread,
     * and destroy can clear them all with one removeCallbacksAndMessages(null).
     */
    private android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());


    private WebSocketManager() {
        // 初始化 OkHttpClient 示例，设置超时时间等参数
        mClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS) // 设为0表示无限期等待
                .writeTimeout(5, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true) // 开启失败重连
                .build();
    }

    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化并连接WebSocket
     */
    public void initWebSocket() {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // Each call replaces mWebSocket with the new socket, including calls made by reconnect's
        // retries.
        mWebSocket = mClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                isConnected = true;
                // 连接成功后重置重连间隔
                resetReconnectDelay();
                // 启动心跳
                startHeartbeat();
                LogUtils.d(TAG, "WebSocket 连接");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                PushMessageManager.getInstance().handleMessage(text);
            }

            // Only onFailure schedules a reconnect; a close started by either side ends here and
            // in onClosed without any retry.
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                isConnected = false;
                stopHeartbeat();
                LogUtils.d(TAG, "WebSocket closing: " + reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                isConnected = false;
                stopHeartbeat();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                isConnected = false;
                stopHeartbeat();
                // 连接失败或断开时尝试重连
                reconnect();
            }

        });
    }

    /**
     * 启动心跳
     */
    private void startHeartbeat() {
        if (isConnected && mWebSocket != null) {
            // The first ping goes out 10 seconds after the open, not immediately.
            handler.postDelayed(heartBeatRunnable, HEARTBEAT_INTERVAL);
        }
    }

    /**
     * 停止心跳
     */
    private void stopHeartbeat() {
        handler.removeCallbacks(heartBeatRunnable);
    }


    /**
     * 关闭WebSocket
     */
    public void closeWebSocket() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "Client closed"); // 1000是正常关闭代码
            // 移除心跳回调
            stopHeartbeat();
        }
    }

    /**
     * 尝试重连WebSocket
     */
    private void reconnect() {
        // Each failure posts one delayed retry at the current delay, and the delay doubles only
        // after that retry runs: 3000, 6000, 12000, 24000, 48000, then 60000 ms for every later
        // attempt, until onOpen resets it to 3000.
        if (!isConnected) {
            stopHeartbeat();
            // 使用handler延迟重连
            handler.postDelayed(() -> {
                LogUtils.d(TAG, "Attempting to reconnect...");
                initWebSocket();
                // 增加重连间隔，直到达到最大重连间隔
                reconnectDelay = Math.min(reconnectDelay * 2, MAX_RECONNECT_DELAY);
            }, reconnectDelay);
        }
    }

    /**
     * 重置重连间隔
     */
    private void resetReconnectDelay() {
        reconnectDelay = INITIAL_RECONNECT_DELAY;
    }

    /**
     * 销毁WebSocketManager
     */
    public void destroy() {
        closeWebSocket();
        handler.removeCallbacksAndMessages(null);
        // Shuts down the dispatcher's thread pool, so this client cannot open new connections;
        // clearing instance makes getInstance build a new client.
        mClient.dispatcher().executorService().shutdown();
        instance = null;
    }
}
