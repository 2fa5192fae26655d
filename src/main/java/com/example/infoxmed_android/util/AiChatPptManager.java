/*
 * Downloads a PowerPoint file from a link and offers it through the Android share chooser.
 * handleFileDownloadAndShare picks a local file in the app's internal files directory, named from
 * the MD5 of the link's file name. If that file already exists, it is shared at once. Otherwise a
 * non-cancellable progress dialog stays up while OkHttpUtils downloads, and the same file is
 * shared on success.
 */
package com.example.infoxmed_android.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.yf.module_base.util.EncryptUtils;

import java.io.File;

public class AiChatPptManager {
    private final String TAG = "AiChatPptManager";

    /**
     * Kept for the object's lifetime and used to resolve the files directory, show the dialog,
     * build FileProvider URIs and start the chooser.
     */
    private Context context;

    public AiChatPptManager(Context context) {
        this.context = context;
    }

    public void handleFileDownloadAndShare(String fileLink) {
        String fileName = FileUtils.getNameFromUrl(fileLink);
        // Links whose names resolve to the same file name map to the same local file, so a second
        // request reuses it without downloading.
        File file = new File(context.getFilesDir(), EncryptUtils.encryptMD5(fileName)+".pptx");
        if (file.exists()) {
            shareFile(file);
        } else {
            downloadAndShareFile(context, fileLink, file);
        }
    }

    private void shareFile(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/vnd.openxmlformats-officedocument.presentationml.presentation");

        // 获取 FileProvider 的 Uri
        Uri fileUri = FileProvider.getUriForFile(context, "com.example.infoxmed_android.fileprovider", file);

        // 设置文件 Uri
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);

        // 授予临时读取权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 启动分享选择器
        context.startActivity(Intent.createChooser(intent, "Share PPT via"));
    }

    private void shareFile(File file, String filename) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/vnd.openxmlformats-officedocument.presentationml.presentation");

        // 获取 FileProvider 的 Uri
        Uri fileUri = FileProvider.getUriForFile(context, "com.example.infoxmed_android.fileprovider", file);

        // 设置文件 Uri 和标题
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Same as the single-argument overload, but also passes the given name as EXTRA_TITLE for
        // receivers that read it.
        intent.putExtra(Intent.EXTRA_TITLE, filename);

        // 授予临时读取权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 启动分享选择器
        context.startActivity(Intent.createChooser(intent, "Share PPT via"));
    }

    private void downloadAndShareFile(Context context, String downloadLink, File localFile) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载");
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Consuming the back key, together with setCancelable(false), keeps the user from closing
        // the dialog; only the download callbacks dismiss it.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        progressDialog.setCancelable(false);
        progressDialog.show();

        OkHttpUtils.build().download(context, downloadLink, true, new OkHttpUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                progressDialog.dismiss();
                // Shares the path chosen in handleFileDownloadAndShare, so success here assumes
                // the download ended up at that location.
                shareFile(localFile);
            }

            @Override
            public void onDownloading(int progress) {
                progressDialog.setProgress(progress);
                // Closes the dialog as soon as progress reports 100, before onDownloadSuccess runs
                // and dismisses it again.
                if (progress == 100) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onDownloadFailed() {
                // On failure the user only sees a toast and nothing is shared.
                LogUtils.d(TAG, "onDownloadFailed");
                ToastUtils.showShort("下载失败");
                progressDialog.dismiss();
            }
        });
    }
}
