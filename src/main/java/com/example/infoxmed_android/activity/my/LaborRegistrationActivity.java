package com.example.infoxmed_android.activity.my;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.databinding.ActivityLaborRegistrationBinding;
import com.example.infoxmed_android.util.JumpInterceptUtil;
import com.yf.module_base.util.sp.SpzUtils;

/**
 * 劳务个人信息采集: the H5 registration page given in the "url" extra, shown full screen in a
 * WebView. A link that ends in "token=" gets the stored login token appended; a page on the same
 * host as that link can also ask for the token through the "info" bridge (getToKen) and close the
 * screen (getFinish).
 */
public class LaborRegistrationActivity extends BaseActivity {

    private ActivityLaborRegistrationBinding binding;
    // The page now shown (set as each page starts); getFinish acts only while it is on the host of the "url" extra
    private volatile String pageUrl;

    @Override
    public int intiLayout() {
        return R.layout.activity_labor_registration;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityLaborRegistrationBinding.bind(content.getChildAt(0));
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.addJavascriptInterface(this, "info");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageUrl = url;
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            return;
        }
        pageUrl = url;
        if (url.endsWith("token=")) {
            url = url + SpzUtils.getString("token");
        }
        binding.webView.loadUrl(url);
    }

    @JavascriptInterface
    public void getToKen() {
        String token = SpzUtils.getString("token");
        binding.webView.post(() -> {
            if (!JumpInterceptUtil.isOpenedHost(getIntent().getStringExtra("url"), binding.webView.getUrl())) {
                return;
            }
            binding.webView.loadUrl("javascript:setToken('" + token + "')");
        });
    }

    @JavascriptInterface
    public void getFinish() {
        if (!JumpInterceptUtil.isOpenedHost(getIntent().getStringExtra("url"), pageUrl)) return;
        finish();
    }

    @Override
    public void onBackPressed() {
        // Steps back through the registration pages before leaving the screen.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
