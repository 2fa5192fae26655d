/*
 * Draws one attachment chip with an icon, a name and a subtitle, for either an http(s) URL or a
 * local file path. init branches on the path. A remote file gets a Glide-loaded image and its last
 * URL segment as the name. Its subtitle is filled once a background thread has sent a HEAD request
 * for the size, and it gets no click handlers. A local file gets a type-based icon or a decoded
 * bitmap, a delete button that notifies the listener, and a tap that opens it in another app
 * through FileProvider. During an upload, setAnimationViewProgress shows a percentage, and
 * setParsingState then restores the cached type-and-size text.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.FileTypeCheckerUtil;
import com.example.infoxmed_android.util.GlideUtils;

import dev.utils.app.AppUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AiChatAttachmentsView extends LinearLayout {
    private String path;
    private ImageView mImageviewDelete;
    private LinearLayout mLinearlayout;
    private TextView mTvFileSub;
    private onAttachmentsListener mDeleteAttachmentsListener;
    /**
     * Read only inside init, so it must be set before init runs, as the constructors do.
     */
    private boolean isShowDelete = true;
    /**
     * mFileType caches the subtitle "EXT，size", for example "PDF，" plus a size with two decimals.
     * It stays "" for remote paths.
     */
    private String fileExtension, size, mFileType = "";
    private ImageView mImageview;

    public AiChatAttachmentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AiChatAttachmentsView(Context context, AttributeSet attrs, String path) {
        super(context, attrs);
        this.path = path;
        init();
    }

    public AiChatAttachmentsView(Context context, String path) {
        super(context);
        this.path = path;
        init();
    }

    public AiChatAttachmentsView(Context context, String path, boolean isShowDelete) {
        super(context);
        this.path = path;
        this.isShowDelete = isShowDelete;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ai_chat_attachments, this, true);
        mLinearlayout = findViewById(R.id.linearlayout);
        mImageviewDelete = findViewById(R.id.imageview_delete);
        mImageview = findViewById(R.id.imageview);
        TextView tvFileName = findViewById(R.id.tv_file_name);
        mTvFileSub = findViewById(R.id.tv_file_sub);
        if (isNetworkImage(path)) {
            GlideUtils.loadImage(getContext(), path, mImageview);
            tvFileName.setText(getFileNameFromUrl(path));
            // The HEAD request is blocking network I/O, which Android forbids on the main thread.
            // It runs on a plain thread, and the text is posted back to the UI thread.
            new Thread(() -> {
                String fileType = getFileTypeFromUrl(path);
                // getFileSize returns -1 when the request fails or is unsuccessful.
                String size = ConvertUtils.byte2FitMemorySize(getFileSize(path), 2);
                ViewUtils.runOnUiThread(() -> {
                    mTvFileSub.setText(fileType + " ，" + size);
                });
            }).start();
            // Remote attachments stop here, so they get no delete or open listeners.
            return;
        }
        // A type not matched by any case keeps the layout's default icon.
        switch (FileTypeCheckerUtil.getFileType(path)) {
            case "Word":
                mImageview.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_ai_chat_word));
                break;
            case "PowerPoint":
                mImageview.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_ai_chat_ppt));
                break;
            case "PDF":
                mImageview.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_ai_chat_pdf));
                break;
            case "heic":
            case "jpeg":
            case "jpg":
            case "png":
                // Image files are decoded from their full bytes instead of being mapped to an
                // icon.
                setImageView();
                break;
        }
        tvFileName.setText(FileUtils.getFileNameNoExtension(path));

        // With the delete button hidden, the subtitle is written at once. Otherwise it waits for
        // setAnimationViewProgress or setParsingState.
        if (!isShowDelete) {
            mFileType = FileUtils.getFileExtension(path).toUpperCase() + "，" + ConvertUtils.byte2FitMemorySize(FileUtils.getFileLength(path), 2);
            mTvFileSub.setText(mFileType);
        }
        // This is computed in both cases so that setParsingState can show it after the progress
        // text.
        fileExtension = FileUtils.getFileExtension(path);
        size = ConvertUtils.byte2FitMemorySize(FileUtils.getFileLength(path), 2);
        mFileType = fileExtension.toUpperCase() + "，" + size;
        mImageviewDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteAttachmentsListener != null)
                    mDeleteAttachmentsListener.onDeleteAttachmentsListener();
            }
        });

        mLinearlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(path);
                // The authority must match a FileProvider declared as the package name plus
                // ".fileprovider". getUriForFile throws IllegalArgumentException for a path
                // outside the provider's configured paths.
                Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
                // 创建Intent来打开文件
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, getMimeType(path)); // 按文件的 MIME 类型查看
                // Grants the receiving app read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 只有当有应用能处理这个 Intent 时才启动
                if (intent.resolveActivity(AppUtils.getPackageManager()) != null)
                    ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Turns the path into a file URI string so getFileExtensionFromUrl can parse it. The lookup
     * returns null for an extension MimeTypeMap does not know.
     */
    private String getMimeType(String path) {
        // 提取 URL 的后缀（扩展名）
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());

        // 通过扩展名获取 MIME 类型
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * Reads the whole file into memory on the calling thread and decodes it at full size.
     */
    private void setImageView() {
        File file = FileUtils.getFileByPath(path);
        byte[] imageData = FileIOUtils.readFile2BytesByStream(file);
        Bitmap bitmap = ConvertUtils.bytes2Bitmap(imageData);
        mImageview.setImageBitmap(bitmap);
    }

    /**
     * value is a fraction. For 0.456, (int)(45.6) gives "45%" with delete hidden, and 0.999 still
     * shows "99%". Only exactly 100 shows the parsing text and reveals delete.
     */
    public void setAnimationViewProgress(double value) {
        int intValue = (int) (value * 100);
        if (intValue == 100) {
            mTvFileSub.setText("解析中");
            mImageviewDelete.setVisibility(VISIBLE);
        } else {
            mTvFileSub.setText(intValue + "%");
            mImageviewDelete.setVisibility(GONE);
        }
    }

    /**
     * Posts to the UI thread, so it can be called from background callbacks.
     */
    public void setParsingState() {
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTvFileSub.setText(mFileType);
            }
        });
    }

    public void setDeleteAttachmentsListener(onAttachmentsListener deleteAttachmentsListener) {
        mDeleteAttachmentsListener = deleteAttachmentsListener;
    }

    public interface onAttachmentsListener {
        void onDeleteAttachmentsListener();
    }

    /**
     * 判断是否是网络文件（通过 HTTP 或 HTTPS 协议）
     *
     * @param url URL 地址
     * @return 是否是网络文件
     */
    public static boolean isNetworkImage(String url) {
        // A null path counts as local.
        if (url == null) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }

    public static String getFileNameFromUrl(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            return null;
        }
        // 找到最后一个 "/" 后面的部分
        int lastIndexOfSlash = imageUrl.lastIndexOf("/");
        return imageUrl.substring(lastIndexOfSlash + 1);
    }

    /**
     * "b.png" gives "png", and "x.tar.gz" gives "gz".
     */
    public static String getFileTypeFromUrl(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            return null;
        }

        // 找到文件名部分
        String fileName = getFileNameFromUrl(imageUrl);

        // 通过文件扩展名获取类型
        if (fileName.contains(".")) {
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        } else {
            return "unknown";  // 如果没有扩展名，则为未知类型
        }
    }

    /**
     * Sends a blocking HEAD request with a new client on each call, so callers must stay off the
     * main thread.
     */
    public static long getFileSize(String fileUrl) {
        OkHttpClient client = new OkHttpClient();

        // 创建Head请求，Head请求只返回文件的头部信息，不返回实际的文件内容
        Request request = new Request.Builder()
                .url(fileUrl)
                .head()  // 发送Head请求，仅获取头部信息
                .build();

        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                // 获取文件的Content-Length，表示文件大小
                String contentLength = response.header("Content-Length", "0");
                return Long.parseLong(contentLength);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return -1;  // 返回-1表示请求失败或无法获取文件大小
    }
}
