/*
 * Hosts one WebView that loads the URL passed in the intent and exposes this activity to page
 * scripts as "info". The JavaScript-callable methods run off the main thread. All of them except
 * getToKen first check the page now shown (mPageUrl) against the opening url. They then either act
 * directly or post a numbered message to mHandler, which runs on the main thread and answers the
 * page by loading javascript: URLs. Page file inputs are served by the image picker, document
 * export posts to the server and saves the returned bytes, and sharing goes through a popup or the
 * share library. EventBus is registered in onStart and unregistered in onDestroy so sticky events
 * can push data into the page.
 */
package com.example.infoxmed_android.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.OpenFileListActivity;
import com.example.infoxmed_android.activity.my.LaborRegistrationActivity;
import com.example.infoxmed_android.manager.webview.JsCallAppManager;
import com.example.infoxmed_android.net.MyApiServices;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.FileUtils;
import com.example.infoxmed_android.util.GlideEngine;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpInterceptUtil;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.weight.dialog.SpeechDialog;
import com.example.infoxmed_android.weight.loading.LoadingDialog;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * WebView 页面
 * 跳转示范:
 * Bundle bundle = new Bundle();
 * bundle.putString("url", String url);//链接
 * IntentUtils.getIntents().Intent(thisActivity, BaseWebViewActivity.class, bundle);
 */

public class BaseWebViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the page to open; initView stores its value in url, which is also the
     * reference every bridge check compares the current page against.
     */
    public static final String WEB_URL = "url";
    private String url;
    // The page now shown (set as each page starts); the JS bridge acts only while it is on the host of url
    private volatile String mPageUrl;
    /**
     * Intent extra key; when its value is non-empty, onPageFinished sends it to the page through
     * handler case 8 after every finished load, not only the first.
     */
    public static final String AI_CHAT_BLANK_POINT_MINING_KEY = "ai_chat_blank_point_mining_key";
    private String getAiChatBlankPointMiningKey;
    private WebSettings webSettings;
    private RelativeLayout mTitleBar;
    private ImageView mTitleLeftIco;
    private TextView mTvTitle;
    private WebView mWebView;
    private ProgressBar mProgressBar;
    private LoadingDialog loadingDialog;
    private String resultBuffer;
    /**
     * Pending file-chooser callback saved by onShowFileChooser; the picker result in showPhoto
     * answers it and then nulls it, so the next chooser request needs a fresh callback.
     */
    public ValueCallback uploadMessageAboveL;
    /**
     * Name of a page function given by getFinishListener; handler case 6 runs it as
     * "javascript:<name>()" when back is pressed.
     */
    private String mVoidName;
    /**
     * Set by export before the request is sent and read by the observer when the response arrives,
     * as the saved file's name.
     */
    private String mFileName;
    /**
     * 1 shows the title bar and 2 hides it; any other value leaves the layout's own visibility.
     */
    private int isShowTitleBar;
    /**
     * Text given to getRecognize, sent back as the second argument of $voiceMsg in handler case 3.
     */
    private String mVoice = "";
    /**
     * Becomes true only in getFinishListener and is never reset here, so from then on every back
     * press goes to the page function.
     */
    private boolean isFinishListener = false;
    /**
     * Maximum images the picker lets the user select; nothing in this class changes it from 1.
     */
    private int mMultipleChooseNub = 1;

    @Override
    public int intiLayout() {
        return R.layout.activity_base_web_view;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra(WEB_URL);
        getAiChatBlankPointMiningKey = getIntent().getStringExtra(AI_CHAT_BLANK_POINT_MINING_KEY);

        // Missing extra defaults to 1, so the title bar is shown unless the caller passes 2.
        isShowTitleBar = getIntent().getIntExtra("isShowTitleBar", 1);
        LogUtil.d(TAG, "----------加载URL：" + getIntent().getStringExtra("url"));
        mTitleBar = findViewById(R.id.title_bar);
        mTitleLeftIco = findViewById(R.id.title_leftIco);
        mTvTitle = findViewById(R.id.tv_title);
        mWebView = findViewById(R.id.wb_id);
        mProgressBar = findViewById(R.id.progressBar);

        if (isShowTitleBar == 1) {
            mTitleBar.setVisibility(View.VISIBLE);
        } else if (isShowTitleBar == 2) {
            mTitleBar.setVisibility(View.GONE);
        }

        webSettings = mWebView.getSettings();
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        // 以 "info" 为名把本页面注册为 JS 接口对象，H5 通过 info.xxx() 调用带 @JavascriptInterface 的方法
        mWebView.addJavascriptInterface(this, "info");
        // Every load fetches from the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setJavaScriptEnabled(true);
        //允许JS打开window.open();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //将图片调整到适合屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //是否可以访问本地文件
        webSettings.setAllowFileAccess(true);

        // DOM storage and database access let pages keep data in localStorage and similar stores.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        mTitleLeftIco.setOnClickListener(this);
        mWebView.setWebChromeClient(client);
        mWebView.setWebViewClient(webViewClient);
        // Returning false leaves long presses to the WebView's default handling.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

    }

    @Override
    public void initData() {
        // Seeds mPageUrl before the first load so bridge calls that arrive before onPageStarted
        // compare the opening URL with itself.
        mPageUrl = url;
        mWebView.loadUrl(url);
        // jsCallApp hands each request to this manager.
        mJsCallAppManager = new JsCallAppManager();

    }

    /**
     * Built when the activity is constructed on the main thread, so every case below touches the
     * WebView on the UI thread. Codes: 1 share choice, 2 token, 3 speech result, 4 export done, 5
     * version name, 6 back-press callback, 7 clear cache, 8 pushed data. Returning false lets the
     * Handler's own handleMessage run afterwards.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (mWebView != null) {
                switch (msg.what) {
                    case 1:
                        // Sends the choice reported by SharePop, posted from mCallWxLinkShare, to
                        // the page's $shareCallBack.
                        mWebView.loadUrl("javascript:$shareCallBack('" + msg.obj.toString() + "')");

                        break;
                    case 2:
                        // Only a page on the host of the URL the screen opened with gets the token.
                        if (!JumpInterceptUtil.isOpenedHost(url, mWebView.getUrl())) {
                            break;
                        }
                        // getToKen posts without a check, so this test, made against the WebView's
                        // own current URL on the main thread, is the only gate before the stored
                        // token reaches the page.
                        String token = SpzUtils.getString("token").toString();

                        mWebView.loadUrl("javascript:setToken('" + token + "')");

                        break;
                    case 3:
                        mWebView.loadUrl("javascript:$voiceMsg('" + resultBuffer + "','" + mVoice + "')");
                        break;
                    case 4:
                        mWebView.loadUrl("javascript:$exportSuccess()");
                        break;
                    case 5:
                        // The app's version name is looked up at send time and passed as a quoted
                        // string.
                        mWebView.loadUrl("javascript:$getVersionName('" + SystemUtil.getVersionName(BaseWebViewActivity.this) + "')");
                        break;
                    case 6:
                        // Sent only from onBackPressed while isFinishListener is true, and
                        // getFinishListener sets mVoidName before setting that flag.
                        mWebView.loadUrl("javascript:" + mVoidName + "()");
                        break;
                    case 7:
                        // true also deletes cached disk files, not only the in-memory cache.
                        mWebView.clearCache(true);
                        break;
                    case 8:
                        // Base64 output contains only letters, digits, '+', '/' and '=', so the
                        // payload cannot end the single-quoted JS string early; the page must
                        // decode it.
                        mWebView.loadUrl("javascript:$pushInfo('" + Base64.getEncoder().encodeToString(msg.obj.toString().getBytes()) + "')");
                        break;
                }
            }

            return false;
        }
    });

    @JavascriptInterface
    public void getToKen() {
        // No host check here; handler case 2 performs it.
        mHandler.sendEmptyMessage(2);
    }

    //传递h5的方法
    @JavascriptInterface
    public void getVersionName() {
        // Bridge methods run on a WebView background thread; mPageUrl is volatile so they see the
        // value last written by onPageStarted on the main thread.
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        mHandler.sendEmptyMessage(5);

    }

    //清除缓存
    @JavascriptInterface
    public void clearCache() {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        mHandler.sendEmptyMessage(7);

    }

    //微信小程序
    @JavascriptInterface
    public void getLaunchMiniProgram(String data) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        // A missing key or a non-integer miniProgramType throws JSONException, which is only
        // logged, so nothing is launched.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String path = jsonObject.getString("path");
            String userName = jsonObject.getString("userName");
            int miniProgramType = jsonObject.getInt("miniProgramType");
            // Creates a WeChat API instance and sends a request to open the mini program named by
            // userName at path.
            IWXAPI miniApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");  // 通过WXAPIFactory工厂，获取IWXAPI的实例
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 小程序原始id
            req.path = path;
            req.miniprogramType = miniProgramType;// 拉起小程序的类型
            miniApi.sendReq(req);// 拉起小程序
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击控件选择图片
     */
    public void showPhoto() {
        // The styles below only affect the picker's look; the selection limit comes from
        // mMultipleChooseNub.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectText("完成");
        mainStyle.setSelectTextColor(getColor(R.color.ffffff));
        mainStyle.setMainListBackgroundColor(getColor(R.color.color_393A3E));
        //设置底部图标样式
        BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();

        // 已完成文字颜色
        bottomBarStyle.setBottomPreviewSelectTextColor(getColor(R.color.ffffff));
        // 选择个数文字颜色
        bottomBarStyle.setBottomSelectNumTextColor(getColor(R.color.color_393A3E));
        // 选择个数背景色
        bottomBarStyle.setBottomSelectNumResources(R.drawable.bottom_select_num_shape);

        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        animationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(animationStyle);

        selectorStyle.setBottomBarStyle(bottomBarStyle);
        selectorStyle.setSelectMainStyle(mainStyle);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .isOriginalControl(true) /* 是否启用原图功能*/
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(mMultipleChooseNub)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList result) {
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        // 是图片返回直接回传图片
                        Uri[] uris = new Uri[result.size()];
                        for (int i = 0; i < result.size(); i++) {
                            uris[i] = Uri.fromFile(new File(((LocalMedia) result.get(i)).getRealPath()));
                        }
                        if (uploadMessageAboveL != null) {
                            // Nulling the callback after answering means a second result cannot be
                            // delivered to a consumed callback.
                            uploadMessageAboveL.onReceiveValue(uris);
                            uploadMessageAboveL = null;
                        }

                    }

                    @Override
                    public void onCancel() {
                        // Answering with null tells the WebView no file was chosen, which lets the
                        // page's input accept a later selection.
                        if (uploadMessageAboveL != null)
                            uploadMessageAboveL.onReceiveValue(null);
                    }
                });
    }

    //导出查看列表
    @JavascriptInterface
    public void openFileList() {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        IntentUtils.getIntents().Intent(this, OpenFileListActivity.class, null);
    }

    //文档导出
    @JavascriptInterface
    public void export(String data) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        // Asks for the write permission and stops only below KitKat when it is missing; from
        // KitKat on, the app-specific external directory used by the observer needs no permission.
        int audioStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && audioStatus != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                String content = jsonObject.getString("content");
                mFileName = jsonObject.getString("fileName");
                // A new Retrofit client is built for each export.
                MyApiServices myApiServices = new Retrofit.Builder()
                        .baseUrl(Urls.BASEURL)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(MyApiServices.class);
                // map is a shared field; each export overwrites the same two keys, and nothing
                // else is added here.
                map.put("content", content);
                map.put("filename", mFileName);
                // Posts {"content","filename"} as JSON; the observer receives the response body on
                // the main thread.
                myApiServices.post("system/generateDocx", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //跳转到劳务个人信息采集
    @JavascriptInterface
    public void rws(String path) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        Bundle bundle = new Bundle();
        // The page's path is passed on as the "url" extra of the registration screen.
        bundle.putString("url", path);
        IntentUtils.getIntents().Intent(this, LaborRegistrationActivity.class, bundle);

    }

    //网页文件下载后分享（pdf）
    @JavascriptInterface
    public void shareFile(String fileLink) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        // On success the same link is handed to onSharePPT; failure and progress are only logged.
        OkHttpUtils.build().download(this, fileLink, new OkHttpUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                onSharePPT(fileLink);
                LogUtil.d("下载成功----", "onDownloadSuccess");
            }

            @Override
            public void onDownloading(int progress) {
                LogUtil.d("下载进度----", progress + "");

            }

            @Override
            public void onDownloadFailed() {
                LogUtil.d("下载失败----", "onDownloadFailed");

            }
        });
    }

    public void onSharePPT(String fileLink) {
        // Rebuilds the path from the link with FileUtils.getNameFromUrl under getFilesDir().
        // FileProvider.getUriForFile throws IllegalArgumentException if that directory is not
        // covered by the provider's configured paths.
        String filePath = getFilesDir().getPath() + "/" + FileUtils.getNameFromUrl(fileLink);
        File file = new File(filePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(this, "com.example.infoxmed_android.fileprovider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type is always PDF, whatever the downloaded file is.
        shareIntent.setType("application/pdf");
        startActivity(Intent.createChooser(shareIntent, "文件"));

    }

    @JavascriptInterface
    public void getRecognize(String str) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        int audioStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        // When permission is missing the call only asks for it and returns, so the page must call
        // again after it is granted.
        if (audioStatus != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        } else {
            mVoice = str;
            // The dialog is created on the UI thread because this method runs on a bridge thread.
            runOnUiThread(() -> new SpeechDialog(BaseWebViewActivity.this).show());
        }
    }

    //退出页面
    @JavascriptInterface
    public void getFinish() {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        finish();
    }

    //传回调接口函数名到安卓端
    @JavascriptInterface
    public void getFinishListener(String voidName) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;

        LogUtil.d("getFinishListener", voidName);
        // Stores the name that onBackPressed and handler case 6 will use.
        mVoidName = voidName;
        isFinishListener = true;
    }

    //是否显示titleBar
    @JavascriptInterface
    public void setShowTitleBar(int type) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        // JS 接口在非主线程回调，切回主线程操作视图
        runOnUiThread(() -> {
            // The numbering is the reverse of the isShowTitleBar extra: here 1 hides the bar and 2
            // shows it.
            switch (type) {
                case 1:
                    mTitleBar.setVisibility(View.GONE);
                    break;
                case 2:
                    mTitleBar.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    @JavascriptInterface
    public void skip(String path) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        // Same behaviour as mJump: the path goes to JumpUtil.mNewJump.
        JumpUtil.mNewJump(this, path);
    }

    @JavascriptInterface
    public void mJump(String path) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        JumpUtil.mNewJump(this, path);
    }

    //截屏分享
    @JavascriptInterface
    public void mScreenshotShare(String picUrl) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        //微信分享
        callWxLinkShare(picUrl);
    }

    /**
     * 云搜索返回关键字
     */
    @JavascriptInterface
    public void getAISearchKeywords(String content) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        // Posts the keyword with AI_SEARCH for whichever screen subscribes, then closes this page.
        EventMessageBean eventMessageBean = new EventMessageBean(content, EventBusCode.AI_SEARCH);
        EventBus.getDefault().post(eventMessageBean);
        finish();
    }


    /**
     * 分享弹窗，分享结果回调索引  1
     */
    @JavascriptInterface
    public void mCallWxLinkShare(String data) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        LogUtils.d(TAG, data);
        try {
            // All four keys must be present or getString throws and no popup appears; an empty
            // share_icon falls back to the app's R.string.share_icon.
            JSONObject jsonObject = new JSONObject(data.toString());
            String shareTitle = jsonObject.getString("share_title");
            String shareSubtitle = jsonObject.getString("share_subtitle");
            String shareUrl = jsonObject.getString("share_url");
            String shareIcon = jsonObject.getString("share_icon");
            XPopup.Builder builder = new XPopup.Builder(this);
            SharePop pop;
            if (shareIcon == null || shareIcon.isEmpty()) {
                pop = new SharePop(this, shareTitle, shareSubtitle, shareUrl, getString(R.string.share_icon), true);
            } else {
                pop = new SharePop(this, shareTitle, shareSubtitle, shareUrl, shareIcon, true);
            }
            SharePop build = (SharePop) builder.asCustom(pop);
            build.mOnListener(new SharePop.OnListener() {
                @Override
                public void onChecked(String data) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = data;
                    // The choice reaches the page as handler case 1 after a 10 ms delay.
                    mHandler.sendMessageDelayed(msg, 10);
                }
            });
            build.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * H5 调用 App 的统一入口，交给 JsCallAppManager 处理
     */
    @JavascriptInterface
    public void jsCallApp(String json) {
        if (!JumpInterceptUtil.isOpenedHost(url, mPageUrl)) return;
        LogUtils.d(TAG, "------------" + json);
        // Gets the current WebView so the manager can reply to the page.
        mJsCallAppManager.handleMessage(this, json, mWebView);
    }

    @Override
    protected boolean isEnlargeFont() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 在onStart()生命周期中注册EventBus订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private JsCallAppManager mJsCallAppManager;

    private void callWxLinkShare(String picurl) {
        //分享图片到微信好友、朋友圈
        UMImage image = new UMImage(this, picurl);
        // Opens the share board with the image and only the two WeChat targets; results go to
        // umShareListener.
        new ShareAction(BaseWebViewActivity.this)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                //是否回退到上一页
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;

        }
    }

    /**
     * Request body map reused by every export call.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Handles the generated document: a non-empty body is saved as mFileName under the
     * Downloads/export folder of app-specific external storage, then the user and page are told.
     * An empty body does nothing, and an IOException is only logged.
     */
    private Observer<ResponseBody> observer = new Observer<ResponseBody>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showTextErrorToast(BaseWebViewActivity.this, "网络错误");
        }

        @Override
        public void onNext(ResponseBody response) {
            byte[] buffer;
            try {
                buffer = response.bytes();
                if (buffer.length != 0) {
                    FileUtils.saveByteFile(BaseWebViewActivity.this, getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/export/", buffer, mFileName);
                    ToastUtil.showImageToas(BaseWebViewActivity.this, "导出成功");
                    // Tells the page through handler case 4 that the file was saved.
                    mHandler.sendEmptyMessage(4);
                }
            } catch (IOException e) {
                e.printStackTrace();

            }
        }
    };

    /**
     * Keeps the file callback, updates the title and progress bar.
     */
    WebChromeClient client = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // > Android 5.0（Android L）
            uploadMessageAboveL = filePathCallback;
            // Keeps the callback and opens the image picker.
            showPhoto();
            // Returning true tells the WebView the app will answer filePathCallback.
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * 获取Title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) {
                // Titles from later pages replace the title bar text as they arrive.
                mTvTitle.setText(title);
            }
        }

        /**
         * 进度变化
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mProgressBar.setProgress(newProgress);
            if (newProgress == 100) {
                // Hidden at 100; nothing in this class makes it visible again for later loads.
                mProgressBar.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this WebView rather than an outside browser, so the "info"
            // interface stays available. Returning true stops the WebView from loading the URL a
            // second time.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Updates the URL the bridge methods check.
            mPageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // StringUtils.isEmpty covers both null and "", so the push happens only when the extra
            // held text.
            if (!StringUtils.isEmpty(getAiChatBlankPointMiningKey)){
                Message msg = new Message();
                msg.what = 8;
                msg.obj = getAiChatBlankPointMiningKey;
                mHandler.sendMessage(msg);
            }
        }
    };

    /**
     * Sticky delivery means the last posted event is delivered as soon as onStart registers, even
     * if it was posted before this screen existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.AI_CHAT_BLANK_POINT_MINING_MESSAGE) {
            String data = (String) messageEvent.getObject();
            Message msg = new Message();
            msg.what = 8;
            msg.obj = data;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * All four callbacks only log the platform; the page is not told the share result.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e(TAG, "onError: " + platform);
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(TAG, "onError: " + platform);

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e(TAG, "onError: " + platform);
            if(t != null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e(TAG, "onError: " + platform);

        }
    };

    @Override
    public void onBackPressed() {
        // With a page listener set, back never closes the screen here; only the page function
        // decides what happens.
        if (isFinishListener) {
            mHandler.sendEmptyMessage(6);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // After super, EventBus is unregistered and the WebView is destroyed; the settings and
        // chrome client fields are nulled.
        super.onDestroy();
        // 在onDestroy()生命周期中注销EventBus订阅者
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != webSettings) {
            webSettings = null;
        }

        if (null != mWebView) {
            mWebView.destroy();
        }
        if (null != client) {
            client = null;


        }

    }

}
