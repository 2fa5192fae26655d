/*
 * Opens a web page for the document named by the "id" extra, passing the stored token and the
 * encoded id in the query string. Tapping the right title icon posts message 1 to mHandler, which
 * calls the page's $openPageNav function with the current type. The page reports back through
 * updateStatus on the "info" JavaScript interface. That call posts message 2 or 3, so type is
 * changed on the main thread. The handler and the JavaScript callback share type, titleBuilder and
 * mWebView.
 */
package com.example.infoxmed_android.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.yf.module_base.util.sp.SpzUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 中文PDF
 */
@SuppressLint("NonConstantResourceId")
public class ChPdfActivity extends BaseActivity {
    private WebView mWebView;
    private String id;
    /**
     * This is the value sent to $openPageNav on the next tap. It starts as "1" and is reset only
     * by updateStatus.
     */
    private String type = "1";
    private TitleBuilder titleBuilder;
    @Override
    public int intiLayout() {
        return R.layout.activity_play_station;
    }

    @SuppressLint({"SetTextI18n", "JavascriptInterface", "UseCompatLoadingForDrawables"})
    @Override
    public void initView() {
        titleBuilder = new TitleBuilder(this);
        titleBuilder.setTitleText("中文").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBuilder.setRightIco(R.mipmap.icon_split_screen);
        titleBuilder.setRightIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHandler.sendEmptyMessage(1);
            }
        });

        id = getIntent().getStringExtra("id");
        // A missing or blank id returns before the WebView is set up, leaving mWebView null. The
        // handler's null check then makes every later tap do nothing.
        if (!StringUtils.isNotBlank(id)) return;
        mWebView = findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        initializeWebView(ChPdfActivity.this, mWebView);
        // Uri.encode escapes the id so that characters such as & or = cannot split it into extra
        // query parameters.
        mWebView.loadUrl("https://h5.pdfviewer.example/translatePdf/index.html?" + "token=" + SpzUtils.getString("token") + "&id=" + Uri.encode(id));

    }


    /**
     * This Handler is created during construction on the main thread, so it runs messages there.
     * That is why updateStatus, which the WebView calls off the main thread, routes its changes
     * through it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (mWebView != null) {
                switch (msg.what) {
                    case 2:
                        type = "0";
                        titleBuilder.setRightIco(R.mipmap.icon_split_screen);
                        break;
                    case 3:
                        type = "1";
                        titleBuilder.setRightIco(R.mipmap.icon_split_screen);
                        break;
                    case 1:
                        LogUtil.d("type", type);
                        // This builds a javascript: URL that calls $openPageNav with type quoted
                        // as a string literal. For example, type "0" yields
                        // javascript:$openPageNav('0').
                        mWebView.loadUrl("javascript:$openPageNav(" + "'" + type + "')");
                        break;
                }
            }
            return false;
        }
    });

    @SuppressLint("SetJavaScriptEnabled")
    public static void initializeWebView(Context context, WebView webView) {
        // 初始化 WebView
        webView.setHorizontalScrollBarEnabled(false); // 禁用水平滚动条
        webView.setVerticalScrollBarEnabled(false); // 禁用垂直滚动条
        // The given context is registered under the name "info". Pages can then call only its
        // @JavascriptInterface methods, which here means updateStatus on this activity.
        webView.addJavascriptInterface(context, "info");
        webView.getSettings().setJavaScriptEnabled(true); // 启用 JavaScript
        webView.getSettings().setDomStorageEnabled(true); // 启用 DOM 存储
        //WebSettings.LOAD_NO_CACHE不使用缓存，只从网络获取数据
        //WebSettings.LOAD_CACHE_ONLY  只使用缓存
        //LOAD_DEFAULT先使用缓存，如果缓存不存在或过期则使用网络
        //LOAD_CACHE_ELSE_NETWORK先使用缓存，只有当缓存不存在时才去获取网络数据
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 允许 JavaScript 打开窗口
        webView.getSettings().setMinimumFontSize(0); // 设置最小字体大小
        webView.getSettings().setLoadWithOverviewMode(true); // 加载页面时缩放到适合屏幕大小
        webView.getSettings().setAllowFileAccess(true); // 允许访问文件
        webView.getSettings().setDatabaseEnabled(true); // 启用数据库功能
        webView.getSettings().setSupportZoom(true); // 支持缩放
        webView.getSettings().setBuiltInZoomControls(true); // 支持缩放控件
        webView.getSettings().setDisplayZoomControls(false); // 不显示缩放控件
    }

    @JavascriptInterface
    public void updateStatus(String status) {
        // Status "1" sets type to "0". Any other status sets it to "1".
        if (status.equals("1")) {
            mHandler.sendEmptyMessage(2);
        } else {
            mHandler.sendEmptyMessage(3);
        }
    }


    @Override
    public void initData() {


    }
}
