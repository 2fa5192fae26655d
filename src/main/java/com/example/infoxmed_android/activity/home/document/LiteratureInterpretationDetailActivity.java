/*
 * Shows an interpretation article, passed in through the intent as HTML, inside a WebView, topped
 * by the escaped title and a fixed notice from the template. After each page load a script is
 * injected that sends image taps to a Java bridge object registered under the name imagelistener.
 * Tapping tv_look opens the paper's detail screen for the id the intent carried.
 */
package com.example.infoxmed_android.activity.home.document;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * 文章解读的详情
 */
public class LiteratureInterpretationDetailActivity extends BaseActivity implements View.OnClickListener {
    private String id;
    /**
     * Format string with a single %s for the title. The article body is appended after the
     * formatted result, so it follows the heading and notice inside the opened body element.
     */
    String htmlTemplate = "<!DOCTYPE html><html lang=\\\"zh-CN\\\"><head><meta charset=\\\"UTF-8\\\"><meta http-equiv=\\\"X-UA-Compatible\\\" content=\\\"IE=edge\\\"><meta name=\\\"viewport\\\" content=\\\"width=device-width, initial-scale=1.0\\\"><title>文献解读</title><style>* {line-height: 1.4em; font-size: 12px !important; margin: 0;padding: 0;box-sizing: border-box;} html,body {width: 100vw;overflow-x: hidden !important;} body{padding: 0 20px 55px;position: relative ; } span {max-width: 90vw !important;}.bottom{position: absolute;left: 10px;bottom: 10px;font-size: 12px;padding:0 10px;color:#666666;} img {display: block;max-width: 90vw !important;margin: 0 auto !important;}h1,h2,h3,h4,h5,h6 {font-size: 1.2em !important;}strong {font-size: 1.1em !important;} p {text-indent: 2em;}</style></head><body> <h2 style=\"font-size: 20px; font-weight: 500; color: #000000; text-align: center; margin-bottom: 10px;margin-top: 10px;\">%s</h2><span class=\"bottom\">本文转载自其他网站，不代表Sampleco观点和立场。如有内容和图片的著作权异议，请及时联系我们。</span>";

    @Override
    public void initView() {
        DotUtile.addUserUA(this, getResources().getString(R.string.ua_Document_Interpretation_Details_Page));
        TitleBuilder titleBuilder = new TitleBuilder(this);
        titleBuilder.setTitleText("文献解读").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // All three extras come from the launching screen; id is kept for the later tap on
        // tv_look.
        String content = getIntent().getStringExtra("data");
        String title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        WebView wb_id = findViewById(R.id.wb_id);
        TextView tv_look = findViewById(R.id.tv_look);
        tv_look.setOnClickListener(this);
        WebSettings webSettings = wb_id.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        wb_id.setHorizontalScrollBarEnabled(false);
        wb_id.setVerticalScrollBarEnabled(false);
        // The title is HTML-escaped before formatting, so characters such as < or & show as text
        // rather than markup. The body content is appended as given.
        String encodedTitle = title != null ? TextUtils.htmlEncode(title) : null;
        // Template and body are joined and loaded as one in-memory document with no base URL.
        wb_id.loadDataWithBaseURL(null, String.format(htmlTemplate, encodedTitle) + content, "text/html", "UTF-8", null);
        wb_id.addJavascriptInterface(new MJavascriptInterface(this), "imagelistener");
        wb_id.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_look) {
            Bundle b = new Bundle();
            // Passes the id string unchanged. DocumentDetailsActivity parses it with
            // Integer.parseInt, so it must be numeric text.
            b.putString(DocumentDetailsActivity.DOCUMENT_ID, id);
            IntentUtils.getIntents().Intent(this, DocumentDetailsActivity.class, b);
            DotUtile.addUserUA(this, getResources().getString(R.string.ua_Literature_Interpretation_View_original_page));
        }
    }

    /**
     * Turns JavaScript on at both the start and the end of every load, and hooks image taps once
     * loading finishes.
     */
    class MyWebViewClient extends WebViewClient {
        public MyWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // html加载完成之后，添加监听图片的点击js函数
            addImageClickListener(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        /**
         * The handler is attached only to img elements present when the script runs, so images
         * added to the page later get no click handler.
         */
        private void addImageClickListener(WebView webView) {
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++) " +
                    "{" +
                    " objs[i].onclick=function() " +
                    " {  " +
                    "     window.imagelistener.openImage(this.src);  " +
                    " }" +
                    "}" +
                    "})()");
        }
    }

    class MJavascriptInterface {
        private Context context;

        public MJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_research;
    }
}
