/*
 * Keeps a single shared WebSocket to the chat endpoint and relays traffic. Incoming text goes to
 * PushMessageManager, and SEND_MESSAGE events from EventBus are sent while connected. Once open, a
 * 10-second "ping" loop runs on a main-thread Handler. A failure schedules initWebSocket again
 * with a delay that doubles from 3 s up to 60 s. destroy tears everything down and clears the
 * singleton, so the next getInstance builds a fresh manager.
 */
package com.example.infoxmed_android.manager.chat;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.net.Config;
import com.example.infoxmed_android.service.PushMessageManager;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理WebSocket连接
 * 1.WebSocket连接断开后，会自动重连，重连间隔为3秒，最大重连间隔为60秒
 *
 */
public class ChatWebSocketManager {
    private static final String TAG = "ChatWebSocketManager";
    private static ChatWebSocketManager instance;
    private WebSocket mWebSocket;
    private OkHttpClient mClient;
    /**
     * Set by the listener callbacks and read by the heartbeat, reconnect and send paths; while
     * false, sends are dropped and the heartbeat stops rescheduling itself.
     */
    private boolean isConnected = false;
    private Handler handler;
    /**
     * Doubled after each reconnect attempt and reset on open, giving waits of 3, 6, 12, 24, 48 and
     * then 60 s for every later try.
     */
    private long reconnectDelay = INITIAL_RECONNECT_DELAY; // 初始重连间隔为3秒
    private static final long HEARTBEAT_INTERVAL = 10000; // 心跳间隔10秒
    private static final long INITIAL_RECONNECT_DELAY = 3000; // 初始重连延迟为3秒
    private static final long MAX_RECONNECT_DELAY = 60000; // 最大重连延迟为60秒

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected && mWebSocket != null) {
                mWebSocket.send("ping");
                handler.postDelayed(this, HEARTBEAT_INTERVAL);
                LogUtils.d(TAG, "ping");
            } else {
                stopHeartbeat();
            }
        }
    };
    /**
     * Built once per instance, so every reconnect reuses the same token and sessionId; a new token
     * or sessionId only comes with a new instance after destroy.
     */
    private String url = Config.getInstance().getBaseUrl() + "ws/endpoint2?token="
            + URLEncoder.encode(SpzUtils.getString("token")) + "&sessionId="
            + UUID.randomUUID().toString().replace("-", "").toLowerCase();

    private ChatWebSocketManager() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        handler = new Handler(Looper.getMainLooper());
        EventBus.getDefault().register(this);
    }

    public static ChatWebSocketManager getInstance() {
        if (instance == null) {
            synchronized (ChatWebSocketManager.class) {
                if (instance == null) {
                    instance = new ChatWebSocketManager();
                }
            }
        }
        return instance;
    }
    
    public void initWebSocket() {
        Request request = new Request.Builder()
                .url(url)
                .build();

        // Each call assigns a new socket built from the same url; the listener methods run on
        // OkHttp threads, while heartbeat and reconnect work is posted to the main Looper.
        mWebSocket = mClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                isConnected = true;
                resetReconnectDelay();
                startHeartbeat();
                LogUtils.d(TAG, "WebSocket 连接");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // 处理消息
                PushMessageManager.getInstance().handleMessage(text);
            }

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
                // Only this failure callback triggers reconnect; a close that finishes through
                // onClosing and onClosed leaves the socket down until initWebSocket is called
                // again.
                isConnected = false;
                stopHeartbeat();
                reconnect();
            }
        });
    }

    private void startHeartbeat() {
        if (isConnected && mWebSocket != null) {
            handler.postDelayed(heartBeatRunnable, HEARTBEAT_INTERVAL);
        }
    }

    private void stopHeartbeat() {
        handler.removeCallbacks(heartBeatRunnable);
    }

    public void closeWebSocket() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "Client closed");
            stopHeartbeat();
        }
    }

    private void reconnect() {
        if (!isConnected) {
            stopHeartbeat();
            handler.postDelayed(() -> {
                LogUtils.d(TAG, "Attempting to reconnect...");
                initWebSocket();
                // 每次重连时增加重连间隔
                reconnectDelay = Math.min(reconnectDelay * 2, MAX_RECONNECT_DELAY);
            }, reconnectDelay);
        }
    }

    private void resetReconnectDelay() {
        reconnectDelay = INITIAL_RECONNECT_DELAY;
    }


    public void sendMessage(String message) {
        if (isConnected && mWebSocket != null) {
            mWebSocket.send(message);
        }
    }

    public boolean isConnected() {
        return isConnected;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        switch (messageEvent.getId()) {
            case EventBusCode.SEND_MESSAGE:
                // 收到消息，进行相应的处理
                LogUtils.d(TAG, "Sending message: " + messageEvent.getMessage());
                sendMessage(messageEvent.getMessage());
                break;
            default:
                // 其他事件...
        }
    }

    public void destroy() {
        closeWebSocket();
        // Clears every pending post on the handler, including a reconnect already scheduled.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // After the executor is shut down this client cannot be reused; clearing instance makes
        // the next getInstance build a new manager and client.
        mClient.dispatcher().executorService().shutdown(); // 关闭调度线程池
        ChatWebSocketManager.instance = null;
    }
}
