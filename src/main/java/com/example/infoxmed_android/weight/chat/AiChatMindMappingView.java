/*
 * Renders a mind map of a document's speed-reading summary in a WebView overlaid by a progress
 * view. After the page finishes loading, getSpeedReading either reuses the summary cached in
 * DocumentDetailsActivity's static fields or posts a request to generate one. The summary then
 * streams in as EventBus chunks, which update accumulates until a "[stop]" chunk, then caches the
 * full text. Rendering always goes through mHandler, which calls the page's $renderMarkmap with
 * the text and removes the progress overlay. The view registers with EventBus in init and
 * unregisters in onDetachedFromWindow.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.weight.chat.loading.AiChatIntelligentProgressBarView;
import com.example.infoxmed_android.weight.webview.CustomWebView;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChatSpeedReadingBean;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiChatMindMappingView extends RelativeLayout {
    private FrameLayout mFrameLayout;
    private CustomWebView mWebView;

    /**
     * This becomes true only after this view's own generation request returns code 0. Until then
     * update ignores chunk events, so only the requesting view accumulates text.
     */
    private boolean type = false;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * For messages with what 1, Gson turns the text into a quoted, escaped JSON string literal so
     * it can be embedded in the javascript: URL. The overlay is cleared only once that render call
     * is issued.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (mWebView != null && msg.what == 1) {
                mWebView.loadUrl("javascript:$renderMarkmap(" + new Gson().toJson(msg.obj) + ")");
                mFrameLayout.removeAllViews();
                mFrameLayout.setVisibility(GONE);
            }
            return false;
        }
    });

    private DocumentBean.DataBean dataBean;
    /**
     * Both fields collect the same chunks. content is overwritten with the full text, with the
     * marker stripped, once "[stop]" arrives.
     */
    StringBuilder contentBuilder = new StringBuilder();
    String content = "";

    /**
     * The XML constructors leave dataBean null; only the constructor taking a DataBean sets it.
     */
    public AiChatMindMappingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AiChatMindMappingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * dataBean is assigned before init because the page-finished callback and update read its id.
     */
    public AiChatMindMappingView(Context context, DocumentBean.DataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        init();
    }

    private void init() {
        // Registration happens before inflating, so the view can receive chunk events as soon as
        // it exists.
        EventBus.getDefault().register(this);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ai_chat_mind_mapping, this, true);
        mWebView = findViewById(R.id.webView);
        mFrameLayout = findViewById(R.id.frameLayout);
        AiChatIntelligentProgressBarView aiChatIntelligentProgressBarView = new AiChatIntelligentProgressBarView(getContext());
        mFrameLayout.addView(aiChatIntelligentProgressBarView);
        initializeWebView();
        mWebView.loadUrl("https://h5.app.example/app-vue-h5pages/#/markmap");
        // The client is set right after loadUrl on the same thread, before the load can finish, so
        // onPageFinished will fire and getSpeedReading runs only once the page's script is
        // available.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getSpeedReading();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.AI_CHAT_SPEED_READING_SUCCESS) {
            AiChatSpeedReadingBean speedReading = (AiChatSpeedReadingBean) messageEvent.getObject();
            // Chunks for other documents, or arriving before this view's request succeeded, are
            // dropped.
            if (speedReading.getDocumentId() == dataBean.getId() && type) {
                String text = speedReading.getText();
                contentBuilder.append(text);
                content = content + text;
                // "[stop]" ends the stream. For example, the chunks "# A", "\n- b" and "[stop]"
                // give the content "# A\n- b", which is cached in the static fields for reuse.
                if (!StringUtils.isEmpty(text) && text.equals("[stop]")) {
                    content = contentBuilder.toString().replace("[stop]", "");
                    speedReading.setText(content);
                    DocumentDetailsActivity.isReturnCompletion = true;
                    DocumentDetailsActivity.mSpeedReading = speedReading;
                    LogUtils.d("存入本地");
                }

                // When a completed summary exists, it is rendered and an event with id 8888 is
                // posted to other subscribers.
                if (DocumentDetailsActivity.isReturnCompletion &&
                        StringUtils.isNotBlank(DocumentDetailsActivity.mSpeedReading.getText())) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = content;
                    mHandler.sendMessageDelayed(message, 0);
                    EventMessageBean eventMessageBean = new EventMessageBean(8888);
                    EventBus.getDefault().post(eventMessageBean);
                }
            }
        } else if (messageEvent.getId() == 9999) {
            if (StringUtils.isNotBlank(DocumentDetailsActivity.mSpeedReading.getText())) {
                Message message = new Message();
                message.what = 1;
                message.obj = DocumentDetailsActivity.mSpeedReading.getText();
                mHandler.sendMessageDelayed(message, 0);
            }
        }
    }

    /**
     * JavaScript must be enabled for the javascript: URLs that mHandler loads to run.
     */
    public void initializeWebView() {
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // The page's script can reach the hosting Context under the name "info".
        mWebView.addJavascriptInterface(getContext(), "info");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setMinimumFontSize(0);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(false);
    }

    /**
     * If a request was already made and completed, the cached text is rendered straight away. If
     * it was made but is not yet complete, nothing is done here. Otherwise a request is posted for
     * this document's id.
     */
    private void getSpeedReading() {
        if (DocumentDetailsActivity.isRequestSpeedReading) {
            if (DocumentDetailsActivity.isReturnCompletion) {
                if (DocumentDetailsActivity.mSpeedReading != null &&
                        !StringUtils.isEmpty(DocumentDetailsActivity.mSpeedReading.getText())) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = DocumentDetailsActivity.mSpeedReading.getText();
                    mHandler.sendMessageDelayed(message, 0);
                }
            }
        } else {
            map.put("documentId", dataBean.getId());
            OkHttpUtils.build().postAsync(Urls.BASEURL +
                            "infoxmed20/getWenxiansudu", map)
                    .setCallback(new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onResponse(String result) {
                            // A blank response is ignored. Code 0 marks this view as the requester
                            // and sets the shared flag so other views do not request again; any
                            // other code shows the server message or "服务器错误".
                            if (StringUtils.isNotBlank(result)) {
                                SuccesBean succesBean = new Gson().fromJson(result, SuccesBean.class);
                                if (succesBean != null && succesBean.getCode() == 0) {
                                    LogUtils.d("请求接口");
                                    type = true;
                                    DocumentDetailsActivity.isRequestSpeedReading = true;
                                } else {
                                    ToastUtils.showShort(succesBean != null ? succesBean.getMsg() : "服务器错误");
                                }
                            }
                        }

                        @Override
                        public void onError(Exception o) {

                        }
                    });

        }

    }

    /**
     * This pairs with the registration in init so a detached view stops receiving events.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
