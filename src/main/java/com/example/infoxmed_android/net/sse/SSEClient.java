/*
 * Generic streaming client that posts an optional body with a caller-supplied token and turns each
 * data line of the reply into a MESSAGE event. Each event carries the name from the most recent
 * event: line of the same block. connect does the blocking call and the parsing. subscribe runs it
 * on an IO thread and delivers results to callbacks on the main thread.
 */
package com.example.infoxmed_android.net.sse;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class SSEClient {

    private final OkHttpClient client;

    /**
     * Both arguments are in seconds. The read timeout limits each wait for new bytes, not the
     * whole stream.
     */
    public SSEClient(long connectTimeout, long readTimeout) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        client = new OkHttpClient.Builder()
          .connectTimeout(connectTimeout, TimeUnit.SECONDS) // 连接超时时间
          .readTimeout(readTimeout, TimeUnit.SECONDS) // 读取超时时间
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
     * Unlike ChatSSEClient, here both non-successful responses and read IOExceptions reach
     * onSSEError as the throwable's message.
     */
    public Disposable subscribe(String url, String token, RequestBody requestBody, OnSSEEvent onSSEEvent, OnSSEError onSSEError) {
        return connect(url, token, requestBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            onSSEEvent::onEvent,
            throwable -> onSSEError.onError(throwable.getMessage()));
    }

    /**
     * The token is placed as given in the Authorization header, with no prefix added.
     */
    public Observable<SSEEvent> connect(String url, String token, RequestBody requestBody) {
        return Observable.create(emitter -> {
            Request.Builder builder = new Request.Builder()
              .addHeader("Authorization", token)
              .addHeader("Content-Type", "application/json")
              .url(url);

            if (requestBody != null) {
                builder.post(requestBody);
            }

            Request request = builder.build();
            Call call = client.newCall(request);

            // 打印请求信息
            LogUtils.e("Request Method: " + request.method());
            LogUtils.e("Request URL: " + request.url());
            LogUtils.e("Request Headers: " + request.headers().names());
            LogUtils.e("Request BOBY: " + String.valueOf(requestBody));


            try (Response response = call.execute(); ResponseBody responseBody = response.body()) {

                if (response.isSuccessful() && responseBody != null) {
                    emitter.onNext(new SSEEvent(SSEEvent.EventType.OPEN, null,null));
                    if (requestBody != null && response.isSuccessful()) {
                        emitter.onNext(new SSEEvent(SSEEvent.EventType.SENT_SUCCESS, null,"Message sent successfully!"));
                    }

                    String line;
                    // Holds the name from the last event: line until a blank line ends the SSE
                    // block.
                    String eventType = null;
                    while (!emitter.isDisposed() && (line = responseBody.source().readUtf8Line()) != null) {
                        // Trace: "event: delta", then "data: hi", then "" emits MESSAGE(event
                        // "delta", data "hi") and resets the name. Several data lines in one block
                        // give separate events rather than one joined payload.
                        if (line.startsWith("event:")) {
                            eventType = line.substring(6).trim();
                        } else if (line.startsWith("data:")) {
                            String data = line.substring(5).trim();
                            emitter.onNext(new SSEEvent(SSEEvent.EventType.MESSAGE, eventType, data));
                        } else if (line.isEmpty()) {
                            eventType = null;
                        }
                    }
                } else {
                    // After onError the emitter is disposed, so the finally block emits no CLOSED.
                    emitter.onError(new IOException("Connection failed: " + response.message()));
                }
            } catch (IOException e) {
                if (!emitter.isDisposed()) {
                    // A read failure ends the stream with onError, and no CLOSED event follows it.
                    emitter.onError(e);
                }
            } finally {
                if (!emitter.isDisposed()) {
                    emitter.onNext(new SSEEvent(SSEEvent.EventType.CLOSED, null,null));
                    emitter.onComplete();
                }
            }
        });
    }

}
