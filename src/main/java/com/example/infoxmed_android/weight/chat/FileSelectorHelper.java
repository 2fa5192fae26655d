/*
 * Turns a picked file or camera photo into a local path, records it in an attachment map shared
 * with the caller, shows it in the chat input bar and starts its upload. Both result handlers
 * resolve the Uri to a filesystem path through the media content provider. They then put "path"
 * and a coarse "filetype" into the map and hand off to UploadFileHelper, whose success callback
 * adds "url" to the same map. Sending is switched off when the upload starts, and only the failure
 * callback here switches it back on. The registered listener is told of each new attachment right
 * after the upload is started.
 */
package com.example.infoxmed_android.weight.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.manager.qiniu.UploadFileHelper;
import com.example.infoxmed_android.util.FileTypeCheckerUtil;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;

import java.util.Map;

/**
 * FileSelectorHelper 帮助类用于处理文件选择后的逻辑，包括处理文件上传、结果回调和文件类型处理。
 */
public class FileSelectorHelper {

    private Context mContext;
    private CustomChatEditTextBottomView mCustomChatBottomView;
    private UploadFileHelper mUploadFileHelper;
    /**
     * The caller's own map, changed in place. Each new attachment clears it and refills "path",
     * "filetype" and, on upload success, "url".
     */
    private Map<String, Object> attachmentsMap;
    private OnFileUploadSuccessListener mOnFileSelectedListener;
    /**
     * Path of the latest attachment. Every handler call overwrites it, including calls that fail
     * to resolve, where it ends up null or empty.
     */
    private String path;

    /**
     * 构造函数
     *
     * @param context          上下文
     * @param chatBottomView   聊天底部视图
     * @param uploadFileHelper 文件上传帮助类
     * @param attachmentsMap   附件信息的映射表
     */
    public FileSelectorHelper(Context context, CustomChatEditTextBottomView chatBottomView, UploadFileHelper uploadFileHelper, Map<String, Object> attachmentsMap) {
        this.mContext = context;
        this.mCustomChatBottomView = chatBottomView;
        this.mUploadFileHelper = uploadFileHelper;
        this.attachmentsMap = attachmentsMap;
    }

    /**
     * 处理文件选择结果
     *
     * @param result 文件选择器的返回结果
     */
    public void handleFileSelectionResult(ActivityResult result) {
        // A cancelled picker, or a result with no Intent or no Uri, returns silently without
        // touching the map or the input bar.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // An empty result means the Uri could not be mapped to a path, for example a
                    // document type not listed in getContentUriByType. The user sees a toast and
                    // nothing else changes.
                    path = getRealPathFromURI(uri);
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.showShort("访问失败");
                        return;
                    }
                    mCustomChatBottomView.setAttachments(path);
                    // The map is cleared before each new attachment, so keys from an earlier attachment
                    // such as "url" and "filetype" do not carry over.
                    attachmentsMap.clear();
                    attachmentsMap.put("path", path);
                    handleFileType(path);
                    uploadFile(path);
                    if (mOnFileSelectedListener != null) {
                        // The listener receives the live map instance that the upload callback
                        // writes "url" into, not a snapshot of it.
                        mOnFileSelectedListener.onFileUploadSuccess(path, attachmentsMap);
                    }
                }
            }
        }
    }

    /**
     * 处理拍照结果
     *
     * @param success   拍照是否成功
     * @param mImageUri 拍照后生成的图片 URI
     */
    public void handleCameraResult(boolean success, Uri mImageUri) {
        // A failed capture or a null Uri does nothing at all.
        if (success && mImageUri != null) {
            // Here too the path is checked for empty, and the map is cleared before the new
            // entries go in.
            path = getRealPathFromURI(mImageUri);
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showShort("访问失败");
                return;
            }
            mCustomChatBottomView.setAttachments(path);
            attachmentsMap.clear();
            uploadFile(path);
            handleFileType(path);
            attachmentsMap.put("path", path);
            if (mOnFileSelectedListener != null) {
                mOnFileSelectedListener.onFileUploadSuccess(path, attachmentsMap);
            }
        }
    }

    /**
     * 处理文件类型并添加到附件信息映射表中
     *
     * @param path 文件路径
     */
    private void handleFileType(String path) {
        // Maps the checker's labels to two categories: "png", "jpg", "jpeg" and "heic" become
        // "image", while "Word", "PowerPoint" and "PDF" become "file".
        String fileType = FileTypeCheckerUtil.getFileType(path);
        // Any type outside these cases leaves "filetype" unset.
        switch (fileType) {
            case "png":
            case "jpg":
            case "jpeg":
            case "heic":
                attachmentsMap.put("filetype", "image");
                break;
            case "Word":
            case "PowerPoint":
            case "PDF":
                attachmentsMap.put("filetype", "file");
                break;
        }
    }

    /**
     * 上传文件并处理上传状态
     *
     * @param path 文件路径
     */
    private void uploadFile(String path) {
        // Sending stays off until the upload reports back. Failure re-enables it; success only
        // stores the URL, and parsing success switches the bar to its parsing state.
        mCustomChatBottomView.setCanSendStatus(false);

        mUploadFileHelper.uploadFile(path, new UploadFileHelper.UploadFileListener() {
            @Override
            public void uploadSuccess(String url) {
                // Adds the remote URL beside "path" and "filetype" for whoever reads the map when
                // the message is sent.
                attachmentsMap.put("url", url);
            }

            @Override
            public void uploadParsingSuccess(String url) {
                mCustomChatBottomView.setParsingState();
            }

            @Override
            public void uploadProgress(double progress) {
                // Progress is passed straight through; its scale is whatever UploadFileHelper
                // reports.
                mCustomChatBottomView.setAnimationViewProgress(progress);
            }

            @Override
            public void uploadFailed(String error, int code) {
                mCustomChatBottomView.setCanSendStatus(true);
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 根据 URI 获取文件的真实路径
     *
     * @param uri 文件的 URI
     * @return 文件的真实路径
     */
    public String getRealPathFromURI(Uri uri) {
        // Returns null when no branch resolves the Uri, and callers treat null and empty the same
        // way, as failure.
        String filePath = null;
        LogUtils.d("FileSelector", uri.toString());

        // 文档类型的 URI 使用 DocumentsContract 解析
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            // Document ids take the form "type:id". For "image:42" the type selects
            // MediaStore.Images and "42" is matched against _ID.
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            String type = split[0];
            // For a type that getContentUriByType does not list, the content Uri is null and
            // filePath stays null.
            Uri contentUri = getContentUriByType(type);
            if (contentUri != null) {
                filePath = getFilePathFromContentUri(contentUri, split[1]);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content Uri is queried directly for its DATA column.
            filePath = getFilePathFromContentUri(uri);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path.
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * 根据文件类型获取内容的 URI
     *
     * @param type 文件类型
     * @return 返回文件的内容 URI
     */
    private Uri getContentUriByType(String type) {
        Uri contentUri = null;
        // Images and videos get their own MediaStore tables. Every document variant listed below
        // falls back to the general external Files table, and any other type returns null.
        switch (type) {
            case "image":
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case "video":
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case "pdf":
            case "application/pdf":
                contentUri = MediaStore.Files.getContentUri("external");
                break;
            case "msword":
            case "document":
            case "application":
                contentUri = MediaStore.Files.getContentUri("external");
                break;
            case "ppt":
            case "application/vnd.ms-powerpoint":
                contentUri = MediaStore.Files.getContentUri("external");
                break;
        }
        return contentUri;
    }

    /**
     * 根据文件的 Content URI 获取文件路径
     *
     * @param fileUri 文件的 Content URI
     * @return 文件路径
     */
    private String getFilePathFromContentUri(Uri fileUri) {
        String filePath = null;
        String[] proj = {MediaStore.Files.FileColumns.DATA};
        // Only the DATA column is requested. A null cursor or an empty result yields null.
        Cursor cursor = mContext.getContentResolver().query(fileUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            filePath = cursor.getString(columnIndex);
            cursor.close();
        }
        return filePath;
    }

    /**
     * 根据文件的 ID 获取文件路径
     *
     * @param contentUri 内容 URI
     * @param fileId     文件 ID
     * @return 文件路径
     */
    private String getFilePathFromContentUri(Uri contentUri, String fileId) {
        String filePath = null;
        // The Images _ID and DATA column names are shared across MediaStore tables, so this query
        // also works when contentUri points at the Video or Files table.
        String selection = MediaStore.Images.Media._ID + "=?";
        String[] selectionArgs = {fileId};
        Cursor cursor = mContext.getContentResolver().query(contentUri, null, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            filePath = cursor.getString(columnIndex);
            cursor.close();
        }
        return filePath;
    }

    /**
     * 设置文件上传成功后的回调监听器
     *
     * @param listener 上传成功监听器
     */
    public void setUploadSuccess(OnFileUploadSuccessListener listener) {
        // Only one listener is kept: a later call replaces the earlier one, and null stops
        // notifications.
        this.mOnFileSelectedListener = listener;
    }

    /**
     * 文件上传成功后的回调接口
     */
    public interface OnFileUploadSuccessListener {
        /**
         * content is the local file path, and attachments is the live shared map.
         */
        void onFileUploadSuccess(String content, Map<String, Object> attachments);
    }

}
