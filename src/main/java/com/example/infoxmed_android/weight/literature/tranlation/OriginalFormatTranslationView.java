/*
 * Shows a document's translated PDF in an embedded web page and lets the user share it as a file.
 * For members (the stored ishy flag), init sets up the WebView and posts the document id to the
 * server. A code 0 answer or the full-translated EventBus event sends handler message 1, which
 * loads the page, while code -1 swaps in the insufficient-points panel, whose confirm button
 * repeats the request with useSignScore 1. Sharing runs as a chain: showing the loading popup
 * sends message 2, which asks the page script for the PDF; the PDF arrives as a base64 data URL
 * through shapePdfCallBack on the info interface, is written to a file, and message 3 then
 * dismisses the popup and opens the share chooser. mHandler keeps all of this view work on the
 * main thread.
 */
package com.example.infoxmed_android.weight.literature.tranlation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MovablePosterActivity;
import com.example.infoxmed_android.bean.ChinesePdfStatusBean;
import com.example.infoxmed_android.net.ApiContacts;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.chat.NoVipView;
import com.example.infoxmed_android.weight.chat.loading.AiChatIntelligentProgressBarView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OriginalFormatTranslationView extends LinearLayout implements View.OnClickListener {
    private WebView mWebView;

    /**
     * Set only by the (Context, int) constructor; when the view is built from XML it stays 0, and
     * that 0 is what the request and the page URL carry.
     */
    private int mDocumentId;

    private TextView mTvShape;
    private FrameLayout mOriginalFormatTranslationFrameLayout;
    private LinearLayout mNotEnoughTranslationLinearLayout;
    /**
     * Sent as useSignScore with every request: 0 for the request made from init, then 1 from the
     * moment the user confirms, and it is never reset, so any later request sends 1 too.
     */
    private int useSignScore = 0;
    private ImageView mIvConfirmTranslation;
    private ImageView mIvGetPoints;
    /**
     * Shared request body, cleared before each request so it holds only the two current keys.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The most recently saved PDF; message 3 shares whatever this points to.
     */
    private File file;
    /**
     * Built on the first share tap and reused afterwards, so its callback is attached only once.
     */
    private LoadingPopupView loadingPopup;

    public OriginalFormatTranslationView(Context context, int documentId) {
        super(context);
        mDocumentId = documentId;
        init();
    }

    public OriginalFormatTranslationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public OriginalFormatTranslationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LayoutInflater.from(getContext()).inflate(R.layout.layout_original_format_translation, this, true);
        mWebView = findViewById(R.id.webView);
        mTvShape = findViewById(R.id.tv_share);
        mOriginalFormatTranslationFrameLayout = findViewById(R.id.originalFormatTranslationFrameLayout);
        mNotEnoughTranslationLinearLayout = findViewById(R.id.notEnoughTranslationLinearLayout);
        LinearLayout headBg = findViewById(R.id.head_bg);

        TextView tvCurrentIntegral = findViewById(R.id.tv_current_integral);
        mIvConfirmTranslation = findViewById(R.id.iv_confirm_translation);
        mIvGetPoints = findViewById(R.id.iv_get_points);
        // The cached score is read once here and picks the button: at 66 or more the confirm
        // button shows, below that the get-points button, so 70 shows confirm and 65 shows get
        // points.
        int signScore = SpzUtils.getInt("signScore", 0);
        tvCurrentIntegral.setText(Html.fromHtml("您当前账户<font color='#4B639F'>" + signScore + "</font>积分" + (signScore >= 66 ? "<br><font color='#3FB290'>积分充足可以翻译</font>" : "<br><font color='#F57058'>积分不足无法翻译</font>")));
        mIvConfirmTranslation.setVisibility(signScore >= 66 ? View.VISIBLE : View.GONE);
        mIvGetPoints.setVisibility(signScore < 66 ? View.VISIBLE : View.GONE);
        mIvConfirmTranslation.setOnClickListener(this);
        mIvGetPoints.setOnClickListener(this);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFA4D7FF, 0xFF206BED});
        // Radii come in x,y pairs clockwise from the top left, so only the two top corners get 6dp
        // and the bottom edge stays square.
        gradientDrawable.setCornerRadii(new float[]{PixelUtil.dip2px(getContext(), 6), PixelUtil.dip2px(getContext(), 6), PixelUtil.dip2px(getContext(), 6), PixelUtil.dip2px(getContext(), 6), 0, 0, 0, 0});
        headBg.setBackground(gradientDrawable);
        boolean ishy = SpzUtils.getBoolean("ishy", false);
        // Non-members get only the NoVipView: the WebView is not configured, no request goes out
        // and the share button gets no listener.
        if (!ishy) {
            mOriginalFormatTranslationFrameLayout.addView(new NoVipView(getContext()));
        } else {
            mOriginalFormatTranslationFrameLayout.addView(new AiChatIntelligentProgressBarView(getContext()));
            initializeWebView();
            getChinesePdf();
            mTvShape.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup cannot be closed by back or by an outside touch; message 3 is what
                    // dismisses it.
                    if (loadingPopup == null){
                        loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext()).setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                // Showing the popup is what starts the export, so the page is
                                // asked for the PDF only once the popup is on screen.
                                mHandler.sendEmptyMessage(2);
                            }



                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                LogUtils.e("消失了");
                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeDismiss(BasePopupView popupView) {

                            }

                            @Override
                            public void onClickOutside(BasePopupView popupView) {

                            }

                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                            }

                            @Override
                            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                            }

                            @Override
                            public void onCreated(BasePopupView popupView) {

                            }
                        }).dismissOnBackPressed(false).dismissOnTouchOutside(false).dismissOnTouchOutside(false).isLightNavigationBar(true).asLoading(" 生成中 ", LoadingPopupView.Style.ProgressBar).show();
                    }else {
                        // Showing the reused popup goes through the same callback, so each share
                        // tap sends message 2 again.
                        loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
                        loadingPopup.show();
                    }

                }
            });
        }


    }

    /**
     * Delivered on the main thread; the full-translated event has the same effect as a code 0
     * answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.AI_CHART_FULL_TRANSLATED_SUCCESS) {
            mHandler.sendEmptyMessage(1);
            mOriginalFormatTranslationFrameLayout.removeAllViews();
        }
    }


    /**
     * A blank body is ignored, and any code other than -1 or 0 leaves the progress view up until
     * the full-translated event arrives.
     */
    private void getChinesePdf() {
        map.clear();
        map.put("documentId", mDocumentId);
        map.put("useSignScore", useSignScore);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getChinesePdfPro", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String str) {
                if (StringUtils.isNotBlank(str)) {
                    ChinesePdfStatusBean chinesePdfStatusBean = new Gson().fromJson(str, ChinesePdfStatusBean.class);
                    // The progress view is removed and the frame hidden so that only the
                    // insufficient-points panel shows.
                    if (chinesePdfStatusBean.getCode() == -1) {//积分不足
                        mNotEnoughTranslationLinearLayout.setVisibility(View.VISIBLE);
                        mOriginalFormatTranslationFrameLayout.removeAllViews();
                        mOriginalFormatTranslationFrameLayout.setVisibility(View.GONE);
                    } else if (chinesePdfStatusBean.getCode() == 0) {//一切正常
                        mHandler.sendEmptyMessage(1);
                        mOriginalFormatTranslationFrameLayout.removeAllViews();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // No answer will come, so the progress view goes and the failure is shown.
                mOriginalFormatTranslationFrameLayout.removeAllViews();
                mOriginalFormatTranslationFrameLayout.setVisibility(View.GONE);
                ToastUtils.showShort("网络错误");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Confirm repeats the request with the points flag set and puts a fresh progress view in
        // place of the insufficient-points panel.
        if (v.getId() == R.id.iv_confirm_translation) {
            useSignScore = 1;
            getChinesePdf();
            OkHttpUtil.getUser();
            mOriginalFormatTranslationFrameLayout.addView(new AiChatIntelligentProgressBarView(getContext()));
            mOriginalFormatTranslationFrameLayout.setVisibility(View.VISIBLE);
            mNotEnoughTranslationLinearLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_get_points) {
            IntentUtils.getIntents().Intent(getContext(), MovablePosterActivity.class, null);
        }
    }

    /**
     * Bound to the main looper so that work from the network callback, EventBus and the WebView's
     * script thread all reach the views on the UI thread: what 1 loads the page, 2 asks it for the
     * PDF, 3 closes the popup and shares.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // After onDetachedFromWindow mWebView is null, so an answer that comes in after the
            // view has left the screen loads nothing.
            if (msg.what == 1 && mWebView != null) {
                mOriginalFormatTranslationFrameLayout.setVisibility(View.GONE);
                // The stored token and the document id go in the query string; message 1 may
                // arrive twice, from code 0 and from the event, which only reloads the page.
                mWebView.loadUrl("https://h5.app.example/translatePdf/index.html?token=" + SpzUtils.getString("token") + "&id=" + mDocumentId);
                mWebView.setVisibility(View.VISIBLE);
                mTvShape.setVisibility(View.VISIBLE);
            }  else if (msg.what == 2) {
                // Runs the page's $downloadPdfFile function; the result comes back asynchronously
                // through WebAppInterface.shapePdfCallBack.
                mWebView.loadUrl("javascript:$downloadPdfFile()");
            } else if (msg.what==3){
                // If the popup was never created, nothing is shared even when a file exists.
                if (loadingPopup!=null){
                    loadingPopup.dismiss();
                    if (file!=null)
                        shareFile(getContext(),file);
                }
            }
        }
    };

    /**
     * Returns everything after the first base64, marker: for data:x;base64,abc the marker starts
     * at index 7, so the result starts at 14 and is abc; a null input or one without the marker
     * gives null.
     */
    public String extractBase64Data(String dataUrl) {
        if (dataUrl != null && dataUrl.contains("base64,")) {
            int startIndex = dataUrl.indexOf("base64,") + 7; // Length of "base64," is 7
            return dataUrl.substring(startIndex);
        }
        return null; // Return null if the prefix "base64," is not found
    }

    /**
     * Called from the script thread with the bare base64 text; each call writes a new file named
     * by the current time in milliseconds under ApiContacts.FILE_PATH.
     */
    public void saveBase64ToPdf(String base64String) {
        // Decode Base64 string to byte array
        byte[] pdfBytes = Base64.decode(base64String, Base64.DEFAULT);

        // Create a file output stream to write the byte array to the PDF file
        try {
            // Get a file path to save the PDF file
            file = new File(ApiContacts.FILE_PATH, System.currentTimeMillis() + ".pdf");

            // Write byte array to the PDF file
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(pdfBytes);
                fos.flush();
                // Message 3 is sent only after write and flush succeed; an IOException is only
                // logged and sends no message.
                mHandler.sendEmptyMessage(3);
                LogUtils.e("PDF saved at: " + file.getAbsolutePath());
            }
        } catch (IOException e) {
            Log.e("saveBase64ToPdf", "Error saving PDF file", e);
        }
    }



    /**
     * The WebView calls JavascriptInterface methods on a background thread, not the UI thread,
     * which is why saving hands the share step to mHandler.
     */
    public class WebAppInterface {
        private Context mContext;

        /** Instantiate the interface and set the context */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /** Receives the generated PDF as a base64 data URL and saves it */
        @JavascriptInterface
        public void shapePdfCallBack(String base64) {
            String s = extractBase64Data(base64);
            // An empty result, for instance from a payload without the base64 marker, is dropped,
            // so no file is written and message 3 never comes.
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(s)){
                saveBase64ToPdf(s);
            }
        }

        @JavascriptInterface
        public void setPdfProgress(String progress) {
            // Progress reports from the page are only logged.
            LogUtils.e(progress);
        }
    }

    /**
     * Must run before the page loads: JavaScript has to be on for the javascript: URL in message 2
     * and for page scripts to reach WebAppInterface under the name info.
     */
    private void initializeWebView() {
        mWebView.setHorizontalScrollBarEnabled(false);//是否显示水平滚动条
        mWebView.setVerticalScrollBarEnabled(false);//是否显示垂直滚动条
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过js打开新的窗口
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setMinimumFontSize(0);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setAllowFileAccess(true);  //允许访问文件
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setSupportZoom(true); //支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.addJavascriptInterface(new WebAppInterface(getContext()), "info");
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here stops event 1021 from touching views after detach. The WebView
        // reference is cleared as well, and message 1, which an answer still out may send, skips
        // the page then.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mWebView = null;
    }
    /**
     * The authority string has to match a FileProvider declared for the app for getUriForFile to
     * produce a URI, and the read grant lets the chosen app open that content URI.
     */
    private static void shareFile(Context context, File file) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        Uri uri = FileProvider.getUriForFile(context, "com.example.infoxmed_android.fileprovider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "Share PPT via"));
    }
}
