/*
 * Shows a web page in a WebView, taking the start address from the intent extra "url", and lets
 * the page's script call back into the screen through an object named "info". The chrome client
 * puts page titles in the header and drives the progress bar, while the page client stores each
 * started URL in pageUrl for the bridge methods to check. skip opens another copy of this screen
 * for https links, sends the user to login when a link asks for it and no user id is stored, or
 * opens an app screen named by the link; getFinish closes the screen.
 */
package com.example.infoxmed_android.activity.home;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpInterceptUtil;
import com.yf.module_base.util.sp.SpzUtils;

public class PperationActivity extends BaseActivity {
    private TextView title_text,tv_record;
    private WebView webView;
    private WebSettings webSettings = null;
    private ProgressBar progressBar;
    private Class<?> targetClass;
    private boolean isShow;
    // The URL the screen opened with and the page now shown (set as each page starts); the JS bridge
    // acts only while the page is on the host of the first
    private String openedUrl;
    /**
     * Bridge calls run on a WebView background thread while onPageStarted runs on the UI thread,
     * so volatile lets the bridge see the newest value.
     */
    private volatile String pageUrl;

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        // Both start equal, so the host check already passes for the first page before
        // onPageStarted has run.
        openedUrl = pageUrl = url;
        isShow = getIntent().getBooleanExtra("isShow",false);
        ((ImageView) findViewById(R.id.title_leftIco)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PperationActivity.this.finish();
            }
        });
        webView      =findViewById(R.id.webView);
        title_text   =findViewById(R.id.title_text);
        tv_record    =findViewById(R.id.tv_record);
        progressBar = findViewById(R.id.progressBar);

        // The record button stays hidden unless the caller passed isShow as true.
        if (isShow) tv_record.setVisibility(View.VISIBLE);

        webView.setWebChromeClient(client);
        webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用js脚本
        //设置跳转监听
        webView.addJavascriptInterface(PperationActivity.this, "info");
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启硬件加速
        if (shouldOpenHardware()) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        //隐藏横向滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //隐藏纵向滚动条
        webView.setVerticalScrollBarEnabled(false);


        // 链接在当前 WebView 内打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default result keeps links inside this WebView, so each one still goes
                // through onPageStarted and updates pageUrl.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageUrl = url;
            }
        });
        webView.loadUrl(url);
    }
    WebChromeClient client = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) title_text.setText(title);
        }
        @Override
        public void onProgressChanged(WebView view, int p) {
            progressBar.setProgress(p);
            // 100 means the load is complete.
            if(p == 100){
                progressBar.setVisibility(View.GONE);// 加载完网页进度条消失
            }
            super.onProgressChanged(view, p);
        }
    };
    @Override
    public void initData() {
        tv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @JavascriptInterface
    public void skip(String url){
        if (!JumpInterceptUtil.isOpenedHost(openedUrl, pageUrl)) return;
        String domain = JumpInterceptUtil.getDomain(url);
        Bundle uriParams = JumpInterceptUtil.getUriParams(url);

        if (url.substring(0,5).equals("https")){
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            IntentUtils.getIntents().Intent(PperationActivity.this, PperationActivity.class, bundle);
        }else {
            // Login is forced only when the link carries login=1 and the stored userId is empty;
            // the route's domain goes along as classUrl with the other parameters.
            if (uriParams != null && uriParams.getString("login") != null && uriParams.getString("login").equals("1")
                    && SpzUtils.getString("userId").isEmpty()) {
                uriParams.putString("classUrl", domain);
                IntentUtils.getIntents().Intent(PperationActivity.this, LoginActivity.class,uriParams);
            } else if (domain.startsWith("com.example.infoxmed_android.")) { // only the app's own screens, as JumpUtil allows
                try {
                    // The domain is used as a full class name; if no such class exists, the trace
                    // is printed and nothing opens. A domain outside the package prefix also opens
                    // nothing.
                    targetClass = Class.forName(domain);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                IntentUtils.getIntents().Intent(PperationActivity.this, targetClass,uriParams);
            }
        }

    }

    @JavascriptInterface
    public void getFinish(){
        if (!JumpInterceptUtil.isOpenedHost(openedUrl, pageUrl)) return;
       finish();
    }
    // 三星机型不开启硬件加速

    public static boolean shouldOpenHardware(){
        // The brand check ignores case, so "Samsung" and "SAMSUNG" also turn hardware layers off.
        if ("samsung".equalsIgnoreCase(Build.BRAND)) {
            return false;
        }
        return true;
    }

    @Override
    public int intiLayout() {
        // The layout must contain every view id looked up in initView.
        return R.layout.activity_pperation;
    }
}
