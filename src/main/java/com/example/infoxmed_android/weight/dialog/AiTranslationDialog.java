/*
 * Hosts a web page for AI translation in a bottom dialog. The page URL carries the stored token, a
 * document id and a category. With category 2, the text given to the constructor is pushed into
 * the page once loading reports 100 percent. When the dialog closes, the page is asked to run
 * $closedWs().
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.net.LinkWeb;
import com.yf.module_base.util.sp.SpzUtils;

import org.json.JSONObject;

public class AiTranslationDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    private WebView mWebView;


    private WebSettings webSettings;
    /**
     * Defaults to 1, and only the three-argument constructor changes it; on that path mDocId stays
     * 0.
     */
    private int mCategory=1;
    private int mDocId;
    private String mContent;

    public AiTranslationDialog(Context context, int doc_id) {
        super(context);
        mDocId=doc_id;
        initView();
    }

    public AiTranslationDialog(Context context, int category, String content) {
        super(context);
        mCategory=category;
        mContent=content;
        initView();
    }

    private void initView() {
        mWebView = mDialog.findViewById(R.id.webView);
        webSettings = mWebView.getSettings();
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        webSettings.setJavaScriptEnabled(true);
        // Exposes this dialog object to page scripts under the name info.
        mWebView.addJavascriptInterface(this,"info");
        webSettings.setDomStorageEnabled(true);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        mDialog.setOnDismissListener(this);
        // Returning true consumes long presses, so the WebView's own long-press handling does not
        // run.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The token is appended directly after LinkWeb.aiTranslate, followed by docId and
        // category. For example, document 15 opened through the two-argument constructor ends with
        // &docId=15&category=1.
        mWebView.loadUrl(LinkWeb.aiTranslate+SpzUtils.getString("token")+"&docId="+mDocId+"&category="+mCategory);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Content is pushed only for category 2, and only on a progress report of 100.
                if (progress==100){
                    if (mCategory==2){
                        Log.d("TAG", "onProgressChanged: "+mContent);
                        // 内容作为转义后的字符串字面量传入页面
                        mWebView.evaluateJavascript("$setContent(" + JSONObject.quote(mContent) + ")", null);

                    }
                }


            }
        });

    }




    @Override
    public int getLayoutId() {
        return R.layout.ai_translation_layout;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs the page's $closedWs function through a javascript: URL whenever the dialog is
        // dismissed.
        mWebView.loadUrl("javascript:$closedWs()");
    }
}
