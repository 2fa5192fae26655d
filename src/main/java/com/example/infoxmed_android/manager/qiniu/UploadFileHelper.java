package com.example.infoxmed_android.manager.qiniu;

import android.app.Activity;

import com.example.infoxmed_android.net.ApiContacts;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.google.gson.Gson;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yf.module_data.qiniu.QiNiuTokenBean;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

/**
 * Uploads a chat attachment to Qiniu: fetches an upload token (infoxmed20/getQiniuUploadToken),
 * uploads the file under "chatFile/&lt;time&gt;-android-&lt;name&gt;", reports the progress (0 to 1)
 * and the file's address, then waits until the file host serves it ("parsed") before telling
 * the caller it can be used. All callbacks come on the main thread.
 */
public class UploadFileHelper {
    /** Upload and file host ("host:port", plain http) set by the system property app.qiniuHost, as in DoctorPhotoUploadView. */
    private static final String QINIU_HOST = System.getProperty("app.qiniuHost");
    /** Host the uploaded files are served from (the same bucket the identity photos go to). */
    private static final String FILE_HOST = QINIU_HOST == null ? "https://img.photohost.example/" : "http://" + QINIU_HOST + "/files/";
    /** Time the host gets to make a new file available before it is checked. */
    private static final long CHECK_DELAY_MS = 500;

    public interface UploadFileListener {
        void uploadSuccess(String url);

        void uploadParsingSuccess(String url);

        /**
         * @param percent from 0 to 1
         */
        void uploadProgress(double percent);

        void uploadFailed(String message, int code);
    }

    private final Activity activity;
    private final UploadManager uploadManager;
    private final QiniuFileChecker fileChecker = new QiniuFileChecker();

    public UploadFileHelper(Activity activity) {
        this.activity = activity;
        Configuration config = new Configuration.Builder()
                .connectTimeout(90)
                .useHttps(QINIU_HOST == null)
                .responseTimeout(90)
                .zone(QINIU_HOST == null ? new AutoZone() : new FixedZone(new String[]{QINIU_HOST}))
                .build();
        uploadManager = new UploadManager(config);
    }

    public void uploadFile(String path, UploadFileListener listener) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            listener.uploadFailed("文件不存在", -1);
            return;
        }
        OkHttpUtils.build().postAsync(Urls.BASEURL + ApiContacts.getQiniuUploadToken, new HashMap<String, Object>())
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String response) {
                        QiNiuTokenBean bean;
                        try {
                            bean = new Gson().fromJson(response, QiNiuTokenBean.class);
                        } catch (RuntimeException e) {
                            listener.uploadFailed("上传失败", -1);
                            return;
                        }
                        if (bean == null || bean.getCode() != 0 || bean.getData() == null) {
                            listener.uploadFailed(bean == null || bean.getMsg() == null ? "上传失败" : String.valueOf(bean.getMsg()),
                                    bean == null ? -1 : bean.getCode());
                            return;
                        }
                        upload(file, bean.getData().getToken(), listener);
                    }

                    @Override
                    public void onError(Exception exception) {
                        listener.uploadFailed("网络错误", -1);
                    }
                });
    }

    private void upload(File file, String token, UploadFileListener listener) {
        String key = "chatFile/" + System.currentTimeMillis() + "-android-" + file.getName();
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                activity.runOnUiThread(() -> listener.uploadProgress(percent));
            }
        }, null);
        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (!info.isOK()) {
                    activity.runOnUiThread(() -> listener.uploadFailed(info.error == null ? "上传失败" : info.error, info.statusCode));
                    return;
                }
                String url = FILE_HOST + key;
                activity.runOnUiThread(() -> listener.uploadSuccess(url));
                activity.getWindow().getDecorView().postDelayed(() -> fileChecker.isFileAccessible(url, new QiniuFileChecker.FileCheckListener() {
                    @Override
                    public void onAccessible() {
                        activity.runOnUiThread(() -> listener.uploadParsingSuccess(url));
                    }

                    @Override
                    public void onNotAccessible() {
                        activity.runOnUiThread(() -> listener.uploadFailed("文件解析失败", 0));
                    }
                }), CHECK_DELAY_MS);
            }
        }, options);
    }
}
