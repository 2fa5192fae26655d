/*
 * Shows one item's full text in a WebView. initView reads the "id" extra and finds the view,
 * initData posts that id with type 5 as a JSON body through the presenter, and success renders the
 * returned xmlContent as HTML. The presenter reports back through the MyView callbacks, so the
 * WebView is configured only when a GetClinicTestListBean arrives.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.GetClinicTestListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ReadOriginalActivity extends BaseActivity implements MyView{


    private WebView mWebView;
    /**
     * Request fields, serialized to a JSON string by JSONObject when the request is built.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    private String id;

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("阅读原文")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // initData sends this value as the request id.
        id = getIntent().getStringExtra("id");
        mWebView=findViewById(R.id.webView);
    }

    @Override
    public void initData() {
        map.put("id",id);
        map.put("type",5);
        presenter.getpost("medtools/getDetailByIdAndType", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))), GetClinicTestListBean.class);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_read_original;
    }

    @Override
    public void success(Object data) {
        if(data instanceof GetClinicTestListBean) {
            // Any other payload type is ignored.
            String xmlContent=((GetClinicTestListBean) data).getData().getXmlContent();
            // Returning true after loading the URL in this same view keeps tapped links inside
            // this WebView rather than passing them to another app.
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            // Wide viewport plus overview mode start the page zoomed out to the screen width, and
            // the zoom settings let the reader enlarge it.
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            // Given as UTF-8 HTML with no base URL and no history URL.
            mWebView.loadDataWithBaseURL(null, xmlContent, "text/html", "utf-8", null);

        }

    }

    /**
     * Failures are ignored, so the WebView stays blank.
     */
    @Override
    public void error(String error) {

    }
}
