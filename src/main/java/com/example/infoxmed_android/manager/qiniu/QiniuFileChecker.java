package com.example.infoxmed_android.manager.qiniu;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the file host whether an uploaded file can be fetched yet (HEAD request). The answer comes
 * on a background thread.
 */
public class QiniuFileChecker {

    public interface FileCheckListener {
        void onAccessible();

        void onNotAccessible();
    }

    private final OkHttpClient client = new OkHttpClient();

    public void isFileAccessible(String url, FileCheckListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).head().build();
        } catch (IllegalArgumentException e) {
            listener.onNotAccessible();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onNotAccessible();
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                response.close();
                if (ok) {
                    listener.onAccessible();
                } else {
                    listener.onNotAccessible();
                }
            }
        });
    }
}
