/*
 * Renders a finished-PPT card from a file URL held in the message content. The name shown is the
 * last path segment before a trailing ".pptx". The file size comes from an HTTP HEAD request run
 * on RxJava's io scheduler, then is formatted and shown on the main thread next to the extension
 * read from the URL. The share button passes the same URL to AiChatPptManager for download and
 * sharing. One static OkHttpClient serves the size lookups of all holders.
 */
package com.example.infoxmed_android.adapter.home.chat.sseholder;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.AiChatPptManager;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_data.home.ai.ChartMessageBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FromMsgShowPptViewHolder extends RecyclerView.ViewHolder {
    /**
     * Static, so every holder and every size lookup goes through this one client and its
     * connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private RelativeLayout mRelativeLayout;
    private TextView mTvName;
    private TextView mTvType, mTvShare;

    public FromMsgShowPptViewHolder(@NonNull View itemView) {
        super(itemView);
        mRelativeLayout = itemView.findViewById(R.id.relativeLayout);
        mTvName = itemView.findViewById(R.id.tv_name);
        mTvType = itemView.findViewById(R.id.tv_type);
        mTvShare = itemView.findViewById(R.id.tv_share);
        // The background is built once per holder in the constructor, not on each bind.
        mRelativeLayout.setBackground(
                ShapeUtils.createRoundRect(ConvertUtils.dp2px(13),
                        ConvertUtils.dp2px(13),
                        ConvertUtils.dp2px(4),
                        ConvertUtils.dp2px(13),
                        itemView.getContext().getColor(R.color.color_F2F2F2),
                        itemView.getContext().getColor(R.color.color_F2F2F2),
                        0
                )
        );
    }

    @SuppressLint("SetTextI18n")
    public static void fromMsgShowPptLayout(@NonNull FromMsgShowPptViewHolder viewHolder, ChartMessageBean model, int position) {

        // Captures the text between the last slash and a final ".pptx", e.g. "/files/report.pptx"
        // gives "report". A URL ending in ".ppt" or followed by a query string does not match, and
        // the name view keeps its previous text.
        Pattern pattern = Pattern.compile("/([^/]+)\\.pptx$");
        Matcher matcher;

        // 检查内容是否为空，避免空指针异常
        if (!StringUtils.isEmpty((String) model.getContent())) {
            matcher = pattern.matcher((String) model.getContent());
            if (matcher.find()) {
                String sheet = matcher.group(1);
                viewHolder.mTvName.setText(sheet);
            }
            // getFileSize blocks on the network, so it runs on the io scheduler; formatting
            // happens there too, and only the finished string reaches the main thread.
            io.reactivex.Observable.fromCallable(() ->
                            formatFileSize(getFileSize((String) model.getContent()))
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            formattedSize -> {
                                // 在主线程更新 UI
                                String mimeTypeFromUrl = getMimeTypeFromUrl((String) model.getContent());
                                // The text reads like "pptx，2.50 MB". A failed lookup returns -1,
                                // which formatFileSize turns into "0 B", so the row still shows a
                                // value.
                                viewHolder.mTvType.setText(mimeTypeFromUrl + "，" + formattedSize);
                            },
                            throwable -> {
                                // 处理错误
                                Log.e("FileSize", "获取文件大小失败", throwable);
                            }
                    );
            //分享事件
            viewHolder.mTvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AiChatPptManager aiChatPptManager = new AiChatPptManager(v.getContext());
                    aiChatPptManager.handleFileDownloadAndShare((String) model.getContent());
                }
            });

        }
    }


    /**
     * Takes everything after the last dot and lowercases it, so "a/b.PPTX" gives "pptx". Only four
     * extensions are recognised. A URL like "a.pptx?x=1" yields "pptx?x=1" and so falls to
     * "unknown".
     */
    public static String getMimeTypeFromUrl(String url) {
        if (url == null || !url.contains(".")) {
            return "unknown";
        }
        String extension = url.substring(url.lastIndexOf(".") + 1).toLowerCase();

        // 提取的mime类型和文件后缀的映射关系
        switch (extension) {
            case "pdf":
                return "pdf";
            case "ppt":
                return "ppt";
            case "pptx":
                return "pptx";
            case "png":
                return "png";
            default:
                return "unknown";
        }
    }


    /**
     * Sends a HEAD request and reads Content-Length. It returns -1 when the response is not
     * successful, the header is missing, or an IOException occurs. execute() is synchronous, so
     * this must run off the main thread. A non-numeric header makes parseLong throw
     * NumberFormatException, which the Rx chain above routes to its error callback.
     */
    public static long getFileSize(String fileUrl) {
        Request request = new Request.Builder()
                .url(fileUrl)
                .head() // 使用 HEAD 请求获取文件大小
                .build();
        Call call = client.newCall(request);

        try {
            // try-with-resources closes the response, which releases its connection back to the
            // shared client.
            try (Response response = call.execute()) {
                if (response.isSuccessful()) {
                    String contentLength = response.header("Content-Length");
                    return contentLength != null ? Long.parseLong(contentLength) : -1;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1; // 返回 -1 表示获取失败
    }

    /**
     * Picks the unit as floor(log base 1024 of size). For 2,621,440 bytes, log10 is about 6.4185;
     * divided by 3.0103 that is about 2.13, giving index 2 (MB). Then 2621440 / 1048576 = 2.50, so
     * the result is "2.50 MB". Zero and the -1 failure value both give "0 B". String.format uses
     * the default locale, so the decimal separator can be a comma.
     */
    public static String formatFileSize(long fileSize) {
        if (fileSize <= 0) return "0 B";

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int unitIndex = (int) (Math.log10(fileSize) / Math.log10(1024));

        return String.format("%.2f %s", fileSize / Math.pow(1024, unitIndex), units[unitIndex]);
    }
}
