/*
 * Shows a document's Chinese PDF translation to VIP users and gives non-VIP users the NoVipView.
 * The VIP path asks getChinesePdfUltra for the file. Its code picks one of three views: the online
 * translation view, a progress bar that EventBus events keep updating, or a download that is shown
 * in the PDFView. A progress event with code 2 asks the server again. Once shown, the PDF can be
 * shared through a FileProvider URI. The view registers with EventBus in init and unregisters on
 * detach.
 */
package com.example.infoxmed_android.weight.literature.tranlation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.FileUtils;
import com.example.infoxmed_android.util.loading.LoadingPopupManager;
import com.example.infoxmed_android.weight.chat.NoVipView;
import com.example.infoxmed_android.weight.progressbar.CustomProgressBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.ChinesePdfUltraBean;

import java.io.File;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LiteratureDetailsPlainTextTranslationView extends LinearLayout implements View.OnClickListener {
    private TextView mTvShare;
    private PDFView mPdfView;
    /**
     * Server path of the Chinese PDF from the last file answer. showPdf and the share button both
     * turn it into a file name under getFilesDir, so both read the same local copy.
     */
    private String mZhFile;

    /**
     * Created lazily and then reused, so repeated percent updates move one bar instead of building
     * new ones.
     */
    private CustomProgressBar customProgressBar;
    /**
     * Holds a popup from when one is opened until dismissLoadingPopup runs. The null checks before
     * each creation keep a second popup from opening when both the 100-percent event and the file
     * answer arrive.
     */
    private LoadingPopupManager loadingPopupManager;

    private FrameLayout mGraphicVersionFrameLayout;
    /**
     * Request body, cleared and refilled on each getChinesePdf call so keys from an earlier call
     * never carry over.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built with no Looper argument, so it handles messages on the thread that created this view.
     * showPdf posts message 1 here instead of changing views from inside the download callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 swaps the progress frame for the loaded PDF and the share button, then
            // closes the loading popup.
            if (msg.what == 1) {
                mTvShare.setVisibility(VISIBLE);
                mPdfView.setVisibility(VISIBLE);
                mGraphicVersionFrameLayout.removeAllViews();
                mGraphicVersionFrameLayout.setVisibility(GONE);
                dismissLoadingPopup();
            }
        }
    };
    private int mDocumentId;

    public LiteratureDetailsPlainTextTranslationView(Context context, int mDocumentId) {
        super(context);
        this.mDocumentId = mDocumentId;
        init();
    }


    private void init() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.full_image, this, true);

        mTvShare = findViewById(R.id.tv_share);
        mPdfView = findViewById(R.id.pdfView);
        mGraphicVersionFrameLayout = findViewById(R.id.graphicVersionFrameLayout);
        mTvShare.setOnClickListener(this);

        // When ishy is false the non-VIP view is shown and no request is sent; only the other
        // branch starts the fetch.
        if (!SpzUtils.getBoolean("ishy", false)) {
            NoVipView noVipView = new NoVipView(getContext());
            mGraphicVersionFrameLayout.addView(noVipView);
        } else {
            getChinesePdf();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {


        // Only first-edition translation events are handled. Their message is a JSON string with
        // an int code and, unless code is 2, a nested JSON string in content that holds percent.
        if (messageEvent.getId() == EventBusCode.FIRST_EDITION_TRANSLATION) {
            String message = messageEvent.getMessage();
            try {
                JSONObject jsonObject = new JSONObject(message);
                int code = jsonObject.getInt("code");

                // Code 2 queries the server again, which downloads and shows the file when the
                // answer is neither -1 nor 0.
                if (code == 2) {
                    getChinesePdf();
                } else {
                    int percent;

                    String content = jsonObject.getString("content");
                    JSONObject jsonObjectContent = new JSONObject(content);
                    double percentDouble = jsonObjectContent.getDouble("percent");
                    // The cast truncates, so 99.7 becomes 99 and the popup below opens only once
                    // the reported value reaches 100.
                    percent = (int) percentDouble;
                    // A GONE frame means the PDF is shown and no progress bar is attached.
                    // customProgressBar is reused across events, so it is only added when the
                    // frame is hidden; a visible frame that holds no progress bar yet (the first
                    // answer still out, or the online translation view) is swapped for the
                    // loading view.
                    if (mGraphicVersionFrameLayout.getVisibility() == GONE) {
                        if (customProgressBar == null) {
                            customProgressBar = new CustomProgressBar(getContext());
                        }
                        mGraphicVersionFrameLayout.addView(customProgressBar);
                        mGraphicVersionFrameLayout.setVisibility(VISIBLE);
                        customProgressBar.setProgress(percent);
                    } else {
                        // With no bar yet, showLoadingView clears the frame, creates the bar and
                        // hides the PDF, so the next line never meets a null bar.
                        if (customProgressBar == null) {
                            showLoadingView();
                        }
                        customProgressBar.setProgress(percent);
                    }
                    if (percent == 100) {
                        if (loadingPopupManager == null) {
                            loadingPopupManager = new LoadingPopupManager(getContext());
                            loadingPopupManager.showLoadingPopup(0, "正在加载");
                        }
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        }
    }

    private void getChinesePdf() {
        map.clear();
        map.put("documentId", mDocumentId);
        map.put("useSignScore", 0);
        // Asks for the document's translated PDF with useSignScore fixed at 0. The answer's code
        // decides which view is shown.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getChinesePdfUltra", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                LogUtils.e("result" + result);

                if (StringUtils.isNotBlank(result)) {
                    ChinesePdfUltraBean chinesePdfUltraBean = new Gson().fromJson(result, ChinesePdfUltraBean.class);
                    int code = chinesePdfUltraBean.getCode();
                    ChinesePdfUltraBean.DataBean data = chinesePdfUltraBean.getData();
                    // Example: code -1 shows the online translation view, 0 shows the progress bar
                    // and waits for events, and 1 or any other value tries the download.
                    switch (code) {
                        case -1:
                            showDeeplTranslationView();
                            break;
                        case 0:
                            showLoadingView();
                            break;
                        default:
                            // A blank or missing zhFile falls back to showing the server's msg as
                            // a toast, and the current view stays as it is.
                            if (data != null && StringUtils.isNotBlank(data.getZhFile())) {
                                if (loadingPopupManager == null) {
                                    loadingPopupManager = new LoadingPopupManager(getContext());
                                    loadingPopupManager.showLoadingPopup(0, "正在加载");
                                }

                                mZhFile = data.getZhFile();
                                downloadFile(mZhFile);
                            } else {
                                ToastUtils.showShort(chinesePdfUltraBean.getMsg());
                            }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // No answer will come, so a loading popup opened by a percent == 100 event is
                // closed and the failure is shown.
                dismissLoadingPopup();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * Clearing the field lets the next 100-percent event or file answer open a fresh popup.
     */
    private void dismissLoadingPopup() {
        if (loadingPopupManager != null) {
            loadingPopupManager.dismissLoadingPopup();
            loadingPopupManager = null;
        }
    }

    /**
     * Used for code 0 and for progress events that arrive before any bar exists. The PDF and share
     * button stay hidden until handler message 1.
     */
    private void showLoadingView() {
        mGraphicVersionFrameLayout.removeAllViews();
        if (customProgressBar == null) {
            customProgressBar = new CustomProgressBar(getContext());
        }
        mGraphicVersionFrameLayout.addView(customProgressBar);
        mPdfView.setVisibility(GONE);
        mTvShare.setVisibility(GONE);
        mGraphicVersionFrameLayout.setVisibility(VISIBLE);
    }

    /**
     * Replaces the frame's contents with the online translation view and hides the PDF and share
     * button.
     */
    private void showDeeplTranslationView() {
        mGraphicVersionFrameLayout.removeAllViews();
        mGraphicVersionFrameLayout.addView(new DeeplTranslationOnlineView(getContext()));
        mPdfView.setVisibility(GONE);
        mTvShare.setVisibility(GONE);
        mGraphicVersionFrameLayout.setVisibility(VISIBLE);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_share) {
            // Builds the same getFilesDir path that showPdf opens, so the shared file is the one
            // on screen.
            File file = new File(getContext().getFilesDir() + "/" + FileUtils.getNameFromUrl(mZhFile));


            shareFile(getContext(), file);
        }
    }

    /**
     * Both outcomes end by closing the popup: showPdf does it through the handler, and
     * onDownloadFailed does it directly.
     */
    private void downloadFile(String httpUrl) {
        // 下载文件到内部存储
        OkHttpUtils.build().download(getContext(), httpUrl, new OkHttpUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // 下载成功后显示PDF
                showPdf();
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                Log.i("JAVA", "onDownloadFailed");
                // No PDF will come, so the loading popup opened for the download is closed.
                dismissLoadingPopup();
                ToastUtils.showShort("下载失败");
            }
        });
    }


    private void showPdf() {
        // Opens the local copy named from mZhFile under getFilesDir, scrolling vertically with
        // double-tap zoom, 10 of spacing between pages and annotations off.
        mPdfView.fromFile(new File(getContext().getFilesDir() + "/" + FileUtils.getNameFromUrl(mZhFile)))
                .enableSwipe(true) // 允许翻页
                .swipeHorizontal(false)// 垂直滚动
                .enableDoubletap(true)// 支持双击放大
                .defaultPage(0)
                .onDraw(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(final Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                    }
                })// 绘制操作
                .onDrawAll(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                    }
                })// 绘制所有的操作
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                    }
                })
                .enableAnnotationRendering(false)// 不渲染注释
                .scrollHandle(null)
                .enableAntialiasing(true) // 提高质量
                .spacing(10) // 页面之间的间距
                .load();
        // Posted rather than run inline, so the view changes happen on the handler's thread.
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * The authority must match a FileProvider declared in the manifest, or getUriForFile throws
     * IllegalArgumentException. The read-grant flag lets the chosen app open the file.
     */
    private static void shareFile(Context context, File file) {
        // 创建一个Intent对象，指定操作为Intent.ACTION_SEND
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // 设置要分享的文件类型
        shareIntent.setType("application/pdf");
        // 设置要分享的文件路径
        Uri fileUri = FileProvider.getUriForFile(context, "com.example.infoxmed_android.fileprovider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

        // 设置临时权限
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 启动分享界面
        context.startActivity(Intent.createChooser(shareIntent, "Share PPT via"));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregistering on detach stops events from reaching a view that is off screen; the guard
        // mirrors the one in init.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
