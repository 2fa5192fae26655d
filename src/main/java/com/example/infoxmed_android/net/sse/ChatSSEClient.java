/*
 * Sends one chat message as a JSON POST and turns the streamed reply into typed events that reach
 * the rest of the app. connect performs the blocking HTTP call and reads the body line by line,
 * turning each data line into an SSEEvent. subscribe hands those events to caller callbacks. The
 * two sendMessage overloads build the body, run connect on an IO thread, observe on the main
 * thread, and forward each event kind to EventBus or SSEClientManager. sseDisposable is shared
 * between the sendMessage calls and CancelLinks, which stops the latest stream.
 */
package com.example.infoxmed_android.net.sse;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.manager.chat.SSEClientManager;
import com.example.infoxmed_android.net.Config;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.ChartMessageBean;
import com.yf.module_data.home.ai.WSResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ChatSSEClient {

    /**
     * Used for both the connect and the read timeout; because the read timeout bounds each wait
     * for more bytes, a stream that goes silent for 300 seconds ends with an IOException.
     */
    private static final int CONNECT_TIMEOUT = 300; // 连接超时时间（秒）
    private final OkHttpClient client;
    /**
     * Written by each sendMessage call, so a second send overwrites the first handle and
     * CancelLinks can dispose only the most recent stream.
     */
    private Disposable sseDisposable;

    /**
     * One OkHttpClient is built per instance and reused by every connect call made through it.
     */
    public ChatSSEClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        client = new OkHttpClient.Builder()
          .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS) // 连接超时时间
          .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS) // 读取超时时间
          .retryOnConnectionFailure(true) // 自动重连
          .build();
    }

    public interface OnSSEEvent {
        void onEvent(SSEEvent event);
    }

    public interface OnSSEError {
        void onError(String error);
    }

    /**
     * connect runs on an IO thread and events are delivered on the main thread. onSSEError sees
     * only non-successful HTTP responses, as a message string. An IOException while reading
     * arrives through onSSEEvent as an ERROR event instead.
     */
    public Disposable subscribe(String url, RequestBody requestBody, OnSSEEvent onSSEEvent, OnSSEError onSSEError) {
        return connect(url, requestBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            onSSEEvent::onEvent,
            throwable -> onSSEError.onError(throwable.getMessage()));
    }

    /**
     * Sends the message to the new SSE endpoint and republishes the reply on EventBus. Each
     * MESSAGE payload is parsed into a WSResponseBean and posted as NEW_SSE_RECEIVE_MESSAGE.
     * CANCEL, END_MESSAGE, ERROR and LINKID map to their own EventBus codes.
     */
    public void sendMessage(ChartMessageBean chartMessageBean) {
        Map<String, Object> jsonBody = new HashMap<>();
        // The sessionId key is filled from getMessageId, not from a session getter.
        jsonBody.put("sessionId", chartMessageBean.getMessageId());
        jsonBody.put("functionId", chartMessageBean.getFunctionId());
        jsonBody.put("messageType", chartMessageBean.getMessageType());
        jsonBody.put("ts", chartMessageBean.getTs());
        jsonBody.put("content", chartMessageBean.getContent());
        jsonBody.put("attachment", chartMessageBean.getAttachment());
        jsonBody.put("userId", chartMessageBean.getUserId());
        jsonBody.put("isNew", chartMessageBean.getIsNew());

        Gson gson = new Gson();
        // Gson leaves out entries whose value is null by default, so absent fields are omitted
        // from the body rather than sent as null.
        String requestBodyJson = gson.toJson(jsonBody);

        LogUtils.d("requestBodyJson-------", requestBodyJson);
        RequestBody requestBody = RequestBody.create(
          requestBodyJson,
          MediaType.parse("application/json")
        );

        // Observing on the main thread means every EventBus post below is made from the main
        // thread.
        sseDisposable = connect(Config.getInstance().getNewSseUrl(), requestBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            event -> {
                // SENT_SUCCESS has no case here, so it is dropped. OPEN and CLOSED are only
                // logged.
                switch (event.getType()) {
                    case OPEN:
                        LogUtils.d("SSE", "SSE Connected");
                        break;
                    case MESSAGE:
                        // 处理每条 SSE 消息
                        if (!StringUtils.isEmpty(event.getData())) {
                            String data = event.getData();
                            // If the payload is not valid JSON for WSResponseBean, the exception
                            // thrown inside this handler ends the subscription and is routed to
                            // the error lambda below, which posts SSE_MESSAGE_ERROR.
                            WSResponseBean wsResponseBean = new Gson().fromJson(data, WSResponseBean.class);
                            EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                            eventMessageBean.setObject(wsResponseBean);
                            EventBus.getDefault().post(eventMessageBean);
                        }
                        break;
                    case CANCEL:
                        EventBus.getDefault().post(new EventMessageBean(EventBusCode.CANCEL_SSE_RECEIVE_MESSAGE));
                        break;
                    case END_MESSAGE:
                        EventBus.getDefault().post(new EventMessageBean(EventBusCode.END_SSE_RECEIVE_MESSAGE));
                        break;
                    case CLOSED:
                        LogUtils.e("SSE", "SSE CLOSED");
                        // 连接关闭
                        break;
                    // For this client, ERROR carries the text of the IOException that connect
                    // caught.
                    case ERROR:
                        // 处理错误
                        LogUtils.e("SSE", "Error: " + event.getData());
                        EventBus.getDefault().post(new EventMessageBean(EventBusCode.SSE_MESSAGE_ERROR));
                        break;
                    case LINKID:
                        // The LINKID payload is the bare linkId string that connect extracted,
                        // passed on as the event message.
                        String linkId = event.getData();
                        EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.SSE_MESSAGE_LINKID);
                        eventMessageBean.setMessage(linkId);
                        EventBus.getDefault().post(eventMessageBean);
                        break;
                }
            },
            e -> {
                // 处理错误
                LogUtils.e("SSE", "Error: " + e.getMessage());
                // Reached when the response is not successful, or when an exception is thrown in
                // the event handler above.
                EventBus.getDefault().post(new EventMessageBean(EventBusCode.SSE_MESSAGE_ERROR));
            });
    }

    /**
     * Disposing only sets a flag that connect's read loop checks between lines, so reading stops
     * after the line in progress. closeBlankSpaceMessageManager is called whether or not a stream
     * was running.
     */
    public void CancelLinks() {
        // 如果有正在进行的请求，取消它
        if (sseDisposable != null && !sseDisposable.isDisposed()) {
            sseDisposable.dispose();
        }
        SSEClientManager.getInstance().closeBlankSpaceMessageManager();
    }

    /**
     * Same request body and endpoint as the ChartMessageBean overload. The difference is that each
     * MESSAGE payload goes unparsed to SSEClientManager.handleMessage instead of being decoded and
     * posted to EventBus.
     */
    public void sendMessage(AiChartMessageBean chartMessageBean) {
        Map<String, Object> jsonBody = new HashMap<>();
        jsonBody.put("sessionId", chartMessageBean.getMessageId());
        jsonBody.put("functionId", chartMessageBean.getFunctionId());
        jsonBody.put("messageType", chartMessageBean.getMessageType());
        jsonBody.put("ts", chartMessageBean.getTs());
        jsonBody.put("content", chartMessageBean.getContent());
        jsonBody.put("attachment", chartMessageBean.getAttachment());
        jsonBody.put("userId", chartMessageBean.getUserId());
        jsonBody.put("isNew", chartMessageBean.getIsNew());

        Gson gson = new Gson();
        String requestBodyJson = gson.toJson(jsonBody);

        LogUtils.d("发送内容-------", requestBodyJson);
        RequestBody requestBody = RequestBody.create(
          requestBodyJson,
          MediaType.parse("application/json")
        );

        sseDisposable = connect(Config.getInstance().getNewSseUrl(), requestBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            event -> {
                switch (event.getType()) {
                    case OPEN:
                        LogUtils.d("SSE", "SSE Connected");
                        break;
                    case MESSAGE:
                        // 处理每条 SSE 消息
                        if (!StringUtils.isEmpty(event.getData())) {
                            // Parsing and dispatch of the raw payload are left entirely to
                            // SSEClientManager.
                            SSEClientManager.getInstance().handleMessage(event.getData());
                        }
                        break;
                    case CANCEL:
                        EventBus.getDefault().post(new EventMessageBean(EventBusCode.CANCEL_SSE_RECEIVE_MESSAGE));
                        break;
                    case END_MESSAGE:
                        EventBus.getDefault().post(new EventMessageBean(EventBusCode.END_SSE_RECEIVE_MESSAGE));
                        break;
                    case CLOSED:
                        // 连接关闭
                        LogUtils.d("SSE", "SSE CLOSED");
                        break;
                    case ERROR:
                        // 处理错误
                        LogUtils.e("SSE", "Error: " + event.getData());
                        EventBus.getDefault().post(new EventMessageBean(EventBusCode.SSE_MESSAGE_ERROR));
                        break;
                    case LINKID:
                        String linkId = event.getData();
                        EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.SSE_MESSAGE_LINKID);
                        eventMessageBean.setMessage(linkId);
                        EventBus.getDefault().post(eventMessageBean);
                        break;
                }
            },
            e -> {
                // 处理错误
                LogUtils.e("SSE", "Error: " + e.getMessage());
                EventBus.getDefault().post(new EventMessageBean(EventBusCode.SSE_MESSAGE_ERROR));
            });
    }


    /**
     * Returns a cold Observable, so every subscription makes a new blocking HTTP call. It must be
     * subscribed off the main thread, as both sendMessage overloads and subscribe do with
     * Schedulers.io.
     */
    public Observable<SSEEvent> connect(String url, RequestBody requestBody) {
        return Observable.create(emitter -> {
            // The token is read from SpzUtils under "token" each time the Observable is
            // subscribed, so a changed token takes effect on the next request.
            Request.Builder builder = new Request.Builder()
                    .addHeader("ToKen", SpzUtils.getString("token"))
                    .addHeader("Content-Type", "application/json")
                    .url(url);
            // Without a body the builder keeps OkHttp's default method, GET.
            if (requestBody != null) {
                builder.post(requestBody);
            }

            Request request = builder.build();
            Call call = client.newCall(request);

            // try-with-resources closes the body and response when the loop ends, whether by end
            // of stream, disposal or exception.
            try (Response response = call.execute(); ResponseBody responseBody = response.body()) {

                if (response.isSuccessful() && responseBody != null) {
                    // Event order on success is OPEN, then SENT_SUCCESS if a body was posted, then
                    // the streamed items, then CLOSED from the finally block.
                    emitter.onNext(new SSEEvent(SSEEvent.EventType.OPEN, null,null));
                    if (requestBody != null && response.isSuccessful()) {
                        emitter.onNext(new SSEEvent(SSEEvent.EventType.SENT_SUCCESS, null,"Message sent successfully!"));
                    }

                    String line;
                    // Ends at end of stream or once the subscriber disposes. The disposal check
                    // runs only between lines, so a blocked read is not cut short by it.
                    while (!emitter.isDisposed() && (line = responseBody.source().readUtf8Line()) != null) {
                        if (StringUtils.isEmpty(line)) { //当消息为空时跳过
                            continue;
                        }
                        // Only data lines are handled. event:, id: and comment lines are skipped
                        // silently.
                        if ((line.startsWith("data:") )&& !StringUtils.isEmpty(line)) {
                            // For example, "data: [DONE]" becomes " [DONE]" after substring(5) and
                            // "[DONE]" after trim.
                            String data = line.substring(5).trim();

                            if (!StringUtils.isEmpty(data)) {
                                // A cheap substring test comes before JSON parsing. For example,
                                // {"linkId":"abc"} emits LINKID("abc"), while a payload holding
                                // both "linkId" and "content" falls through to MESSAGE. A parse
                                // failure or a null linkId emits nothing.
                                if (data.contains("linkId") && !data.contains("content")) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(data);
                                        if (jsonObject.has("linkId") && !jsonObject.isNull("linkId")) {
                                            String linkId = jsonObject.getString("linkId");
                                            emitter.onNext(new SSEEvent(SSEEvent.EventType.LINKID, null,linkId));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (data.equals("[DONE]")) {
                                    emitter.onNext(new SSEEvent(SSEEvent.EventType.END_MESSAGE));
                                } else if (data.equals("[CANCEL]")) {
                                    emitter.onNext(new SSEEvent(SSEEvent.EventType.CANCEL));
                                } else {
                                    emitter.onNext(new SSEEvent(SSEEvent.EventType.MESSAGE, data));
                                }
                            }
                        }
                    }
                } else {
                    // After onError the emitter reports itself disposed, so the finally block adds
                    // no CLOSED event.
                    emitter.onError(new IOException("Connection failed: " + response.message()));
                }
            } catch (IOException e) {
                // Read timeouts and dropped connections become an ERROR event rather than onError,
                // so the stream then still gets CLOSED and completes normally.
                if (!emitter.isDisposed()) {
                    emitter.onNext(new SSEEvent(SSEEvent.EventType.ERROR, null,e.toString()));
                }
            } finally {
                // Skipping emission after disposal avoids sending events to a subscriber that has
                // already cancelled or failed.
                if (!emitter.isDisposed()) {
                    emitter.onNext(new SSEEvent(SSEEvent.EventType.CLOSED, null,null));
                    emitter.onComplete();
                }
            }
        });
    }
}
