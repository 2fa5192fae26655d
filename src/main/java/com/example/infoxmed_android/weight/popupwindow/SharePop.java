/*
 * Bottom sheet that shares a page to WEIXIN or WEIXIN_CIRCLE, copies its link, or, for the AI
 * conversation title, renders a share image. Link shares wrap url, title, sutitle and share_icon
 * in a UMWeb card. Once a bitmap exists, both WEIXIN buttons share that image instead. The image
 * path runs like this: the create-picture click loads an H5 page into the hidden WebView.
 * onPageFinished then posts message 2, which reveals the WebView and, a second later, calls the
 * page's $screenshot(). A Base64 image arriving through the info bridge is decoded into bitmap,
 * and message 1 closes the loading popup.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.FileUtils;
import com.example.infoxmed_android.util.JumpInterceptUtil;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.loading.LoadingPopupManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yf.module_base.util.sp.SpzUtils;

import dev.utils.app.BarUtils;

import java.util.HashMap;

public class SharePop extends BottomPopupView implements View.OnClickListener {

    private Context context;
    private String title;
    private String sutitle;
    private String url;
    private String share_icon;
    private LinearLayout mLinshareLink;
    private LinearLayout linCreatePicture;
    private String sessionId;
    private WebView webView;
    private boolean mIsUA;
    private LoadingPopupManager mLoadingPopupManager;
    private CardView web_container;
    private Bitmap bitmap;
    private LinearLayout mLinshareSaveImage;
    // The image page loaded and the page now shown (set as each page starts); the JS bridge acts
    // only while the page is on the host of the first
    private String openedUrl;
    /**
     * Volatile because onPageStarted writes it on the UI thread, while getAIChatShareImage reads
     * it on the thread WebView uses for JavaScript bridge calls.
     */
    private volatile String pageUrl;

    /**
     * Built without a Looper argument, so it handles messages on the thread that constructs the
     * popup; this lets the bridge thread hand UI work back. Message 2 follows every
     * onPageFinished, and message 1 follows an image accepted by getAIChatShareImage.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 2:
                    web_container.setVisibility(VISIBLE);
                    webView.setVisibility(VISIBLE);
                    mLinshareLink.setVisibility(GONE);
                    linCreatePicture.setVisibility(GONE);
                    mLinshareSaveImage.setVisibility(VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (webView != null) {
                            // Runs the page's $screenshot function; getAIChatShareImage is where
                            // any image it sends back is accepted. The null check covers a dismiss
                            // during the one-second delay, since onDismiss clears webView.
                            webView.loadUrl("javascript:$screenshot()");
                        }
                    }, 1000);
                    break;
                case 1:
                    if (mLoadingPopupManager != null) {
                        mLoadingPopupManager.dismissLoadingPopup();
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * title2 becomes the share description, and secondTitle is not stored; sessionId stays null
     * and mIsUA stays false.
     */
    public SharePop(@NonNull Context context,
                    String title,
                    String title2,
                    String url,
                    String secondTitle,
                    String share_icon) {
        super(context);
        this.context = context;
        this.title = title;
        this.sutitle = title2;
        this.url = url;
        this.share_icon = share_icon;
    }


    /**
     * The only constructor that sets sessionId, which the create-picture URL embeds.
     */
    public SharePop(@NonNull Context context,
                    String title,
                    String title2,
                    String url,
                    String secondTitle,
                    String share_icon,
                    String session_id) {
        super(context);
        this.context = context;
        this.title = title;
        this.sutitle = title2;
        this.url = url;
        this.share_icon = share_icon;
        this.sessionId = session_id;
    }

    /**
     * Sets mIsUA, so each share button also reports a shareType query string to mOnListener.
     */
    public SharePop(@NonNull Context context,
                    String title,
                    String title2,
                    String url,
                    String share_icon,
                    boolean isUA) {
        super(context);
        this.context = context;
        this.title = title;
        this.sutitle = title2;
        this.url = url;
        this.share_icon = share_icon;
        this.mIsUA = isUA;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_shape_cancel).setOnClickListener(this);
        findViewById(R.id.lin_share_wx).setOnClickListener(this);
        findViewById(R.id.lin_share_wxfriend).setOnClickListener(this);
        mLinshareLink = findViewById(R.id.lin_share_link);
        mLinshareLink.setOnClickListener(this);
        linCreatePicture = findViewById(R.id.lin_create_picture);

        // The image widgets are wired only when title equals the conversation title. For any other
        // title, webView, web_container and mLinshareSaveImage stay null, and lin_create_picture
        // keeps its layout visibility with no click listener.
        if (!TextUtils.isEmpty(title)) {
            //创建图片
            if (title.equals("和 Info X Med 的对话")) {
                linCreatePicture.setVisibility(VISIBLE);
                linCreatePicture.setOnClickListener(this);
                webView = findViewById(R.id.web_share);
                web_container = findViewById(R.id.web_container);
                webView.setWebViewClient(webViewClient);
                WebSettings webSettings = webView.getSettings();
                //允许执行页面中的JavaScript
                webSettings.setJavaScriptEnabled(true);
                // Exposes this object to page JavaScript as info; in this class only
                // getAIChatShareImage carries @JavascriptInterface, so it is the method the page
                // can call.
                webView.addJavascriptInterface(this, "info");
                mLinshareSaveImage = findViewById(R.id.lin_share_save_image);
                mLinshareSaveImage.setOnClickListener(this);

                // 获取状态栏高度（单位：px）
                int statusBarHeight = BarUtils.getStatusBarHeight();
                // 加载布局参数
                ViewGroup.LayoutParams params = web_container.getLayoutParams();
                // The top margin changes only for RelativeLayout params; for any other type,
                // setLayoutParams just reapplies the unchanged params.
                if (params instanceof RelativeLayout.LayoutParams) {
                    // 使用具体的布局参数类（如RelativeLayout.LayoutParams）
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
                    relativeParams.topMargin = statusBarHeight + ConvertUtils.px2dp(19);
                }
                web_container.setLayoutParams(params);
            }
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_share;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_shape_cancel:
                dismiss();
                break;
            case R.id.lin_share_wx:
                // With mIsUA set, the listener gets shareType=1 for WEIXIN, 2 for WEIXIN_CIRCLE
                // and 3 for copy link, before the share itself runs.
                if (mIsUA) {
                    if (mOnListener != null) {
                        mOnListener.onChecked("pageName=邀请好友&shareType=1");
                    }
                }
                // A decoded image takes priority over the link card; only getAIChatShareImage sets
                // bitmap.
                if (this.bitmap != null) {
                    callWxLinkShare(bitmap);
                } else {
                    callWxLinkShare();
                }

                dismiss();
                break;
            case R.id.lin_share_wxfriend:
                if (mIsUA) {
                    if (mOnListener != null) {
                        mOnListener.onChecked("pageName=邀请好友&shareType=2");
                    }
                }
                if (this.bitmap != null) {
                    callWxLinkShareCircle(bitmap);
                } else {
                    callWxLinkShareCircle();
                }

                dismiss();
                break;
            case R.id.lin_share_link:
                if (mIsUA) {
                    if (mOnListener != null) {
                        mOnListener.onChecked("pageName=邀请好友&shareType=3");
                    }
                }
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The conversation share copies the URL behind a prompt text; every other title
                // copies the bare URL.
                if (!TextUtils.isEmpty(title) && title.equals("和 Info X Med 的对话")) {
                    ClipData clipData = ClipData.newPlainText("label", "点击链接查看" + url);
                    clipboardManager.setPrimaryClip(clipData);
                } else {
                    ClipData clipData = ClipData.newPlainText("label", url);
                    clipboardManager.setPrimaryClip(clipData);
                }
                ToastUtils.showShort("复制成功");
                dismiss();
                break;
            case R.id.lin_create_picture:
                mLoadingPopupManager = new LoadingPopupManager(getContext());
                // Both fields get the same URL, so the bridge check starts out with matching
                // hosts; later navigations update only pageUrl, through onPageStarted. The token
                // is read from stored preferences, and sessionId comes from the seven-argument
                // constructor.
                openedUrl = pageUrl = "https://h5.example/h5pages/#/aiGenerateImages?" + "sessionId=" + sessionId + "&token=" + SpzUtils.getString("token");
                webView.loadUrl(openedUrl);
                // Only message 1 dismisses this popup, so it stays up if no image is accepted.
                mLoadingPopupManager.showLoadingPopup(0, "正在生成");
                break;
            case R.id.lin_share_save_image:
                // If no image has arrived yet, this only dismisses.
                if (this.bitmap != null) {
                    FileUtils.saveToSystemGallery(getContext(), this.bitmap);
                }
                dismiss();
                break;
        }
    }

    /**
     * Only onStart does work. It reports the daily share task to the server as soon as a share
     * begins, whatever the later outcome, and only logs the response or error.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // 分享开始
            LogUtil.d("umShareListener", "onStart");
            HashMap hashMap = new HashMap();
            hashMap.put("taskName", "分享文献");
            OkHttpUtils.build().postAsync(Urls.BASEURL + "sign/finishDailyTask", hashMap).setCallback(new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onError(Exception e) {
                    Log.e("ContentValues", "onResponse: " + e.toString());
                }

                @Override
                public void onResponse(String result) {
                    Log.e("ContentValues", "onResponse: " + result);
                }
            });
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // 分享成功后调取的函数
            LogUtil.d("umShareListener", "onResult");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // 分享失败时调取的函数
            LogUtil.d("umShareListener", "onError");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // 分享取消时调取的函数
            LogUtil.d("umShareListener", "onCancel");
        }
    };

    /**
     * Casts context to Activity, so every share button needs the popup to have been built with an
     * Activity context.
     */
    private void callWxLinkShare() {
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(getUMSharerMedia())
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    private void callWxLinkShareCircle() {
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                .withMedia(getUMSharerMedia())
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    @NonNull
    private UMWeb getUMSharerMedia() {
        UMImage thumb = new UMImage(context, share_icon);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(!TextUtils.isEmpty(sutitle) && !sutitle.isEmpty() ? sutitle : "       ");
        return web;
    }

    /**
     * Shares the image alone; url, title and thumbnail are not attached.
     */
    private void callWxLinkShare(Bitmap bytes) {
        UMImage umImage = new UMImage(getContext(), bytes); //图片分享
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(umImage)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    private void callWxLinkShareCircle(Bitmap bytes) {
        UMImage umImage = new UMImage(getContext(), bytes); //图片分享
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                .withMedia(umImage)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * Public and also set through mOnListener(...); it is read only on the mIsUA share paths.
     */
    public OnListener mOnListener;

    public void mOnListener(OnListener onListener) {
        this.mOnListener = onListener;
    }

    public interface OnListener {
        void onChecked(String url);
    }


    /**
     * Keeps every navigation inside this WebView by loading the URL itself and returning true.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded for each navigation, so getAIChatShareImage compares openedUrl against the
            // page actually shown.
            pageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Fires for every finished page, later navigations included, and each time schedules
            // another $screenshot call.
            mHandler.sendEmptyMessage(2);
        }
    };


    @JavascriptInterface
    public void getAIChatShareImage(String base64) {
        if (!JumpInterceptUtil.isOpenedHost(openedUrl, pageUrl)) return;
        mHandler.sendEmptyMessage(1);
        this.bitmap = decodeBase64ToBitmap(base64);
    }


    /**
     * Example: "data:image/png;base64,AAAA" is cut to "AAAA" before decoding. Any exception, such
     * as malformed Base64 or a null input, is logged and gives null; decodeByteArray also returns
     * null for bytes that are not an image.
     */
    private Bitmap decodeBase64ToBitmap(String base64String) {
        try {
            // 去除可能存在的Base64前缀（如data:image/png;base64,）
            base64String = base64String.replaceFirst("^data:image/[^;]+;base64,", "");

            // 解码Base64
            byte[] imageBytes = Base64.decode(base64String, Base64.DEFAULT);

            // 转换为Bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Requests 4 bytes per pixel with alpha; this is a preference the decoder may
            // override.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        } catch (Exception e) {
            Log.e("LongImageView", "Decode error: " + e.getMessage());
            return null;
        }
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        webView = null;
        bitmap = null;
    }
}
