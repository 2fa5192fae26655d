/*
 * Shows a web page of disease codes in a WebView, with a progress bar that hides once loading
 * reaches 100. JavaScript and DOM storage are on. The activity is exposed to the page as the
 * "info" object, so the page's script can close the screen by calling getFinish.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

//疾病编码
public class ToolsDiseaseCodeActivity extends BaseActivity{
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public int intiLayout() {
        return R.layout.activity_tools_disease_code;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("疾病编码")
                .setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        webView=findViewById(R.id.wb_id);
        WebSettings settings = webView.getSettings();

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        settings.setJavaScriptEnabled(true);

        // Only methods marked @JavascriptInterface, here getFinish alone, can be called from the
        // page as info.getFinish().
        webView.addJavascriptInterface(this, "info");
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        settings.setAllowContentAccess(true);

        progressBar =findViewById(R.id.progressBar);

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden once and never shown again, even if the page later navigates.
                if  (newProgress ==  100 )  {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.loadUrl("https://h5.medtools.example/ICD-tree-h5/#/");

    }

    @Override
    public void initData() {

    }

    /**
     * The page's JavaScript calls this to close the activity.
     */
    @JavascriptInterface
    public void getFinish(){
        finish();
    }

}
