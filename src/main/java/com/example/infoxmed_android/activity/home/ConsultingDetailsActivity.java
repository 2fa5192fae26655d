/*
 * Shows a news item in a WebView by its id and manages its bookmark state through two title icons,
 * one for not bookmarked and one for bookmarked, plus a share button. When a token exists,
 * initData asks for the bookmark status. success sets the icons from that answer and only then
 * requests "news/getNewsById", whose title and subtitle are later used by the share popup. Every
 * request reuses the shared map, which is cleared before new keys go in. The icons change only
 * after a dialog callback or a response with code 0.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.bean.NewsByIdBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.AddFolderDialog;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 资讯详情
 */
public class ConsultingDetailsActivity extends BaseActivity implements View.OnClickListener, MyView {
    private WebView webView;
    private ImageView titleLeftIco, titleRightIco, titleYesRightIco, title_share;
    /**
     * Parsed from the "id" string extra, so the caller must pass a decimal integer string; the
     * value is used in the page URL and in every request.
     */
    private int id;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private ProgressBar progressBar;
    /**
     * Both stay null until a NewsByIdBean response with data arrives; the share button falls back
     * on defaults until then.
     */
    private String title, subtitle;

    @Override
    public void initView() {
        DotUtile.addUserUA(ConsultingDetailsActivity.this,getResources().getString(R.string.ua_Information_details_page));
        id = Integer.parseInt(getIntent().getStringExtra("id"));

        titleLeftIco = (ImageView) findViewById(R.id.title_leftIco);
        titleRightIco = (ImageView) findViewById(R.id.title_rightIco);
        titleYesRightIco = (ImageView) findViewById(R.id.title_yes_rightIco);
        title_share = (ImageView) findViewById(R.id.title_share);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        webView = (WebView) findViewById(R.id.wb_id);

        //设置是否支持Javascript
        WebSettings settings = webView.getSettings();
        // JavaScript is switched on so the H5 page can run.
        settings.setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);//取消水平滚动条
        webView.setVerticalScrollBarEnabled(false);//取消垂直滚动条
        // The client below mirrors load progress in progressBar.
        webView.setWebChromeClient(client);

        titleLeftIco.setOnClickListener(this);
        titleRightIco.setOnClickListener(this);
        titleYesRightIco.setOnClickListener(this);
        title_share.setOnClickListener(this);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setBlockNetworkImage(false);//允许加载网络图片

         // The page is chosen only by the newsId query parameter.
         webView.loadUrl("https://h5.app.example/app-news-h5/index.html?newsId=" + id);

    }

    @Override
    public void initData() {
        String token = SpzUtils.getString("token");
        // An empty token counts as logged out, so neither the status request nor the chained
        // news-detail request is sent, and title and subtitle remain null.
        if (!token.isEmpty()) {
            // 设置标题显示收藏按钮
            map.clear();
            // The same category value 2 is passed to AddFolderDialog and to removeCollect, so all
            // three calls refer to the same kind of item.
            map.put("category", "2");
            map.put("itemId", id);

            presenter.getpost("system/getCollectStatus", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map) + ""), CollectStatusBean.class);
        }
    }

    WebChromeClient client = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //在进度改变的过程里面会一直调用该方法,newProgress为进度值
            progressBar.setProgress(newProgress);
            // The bar is hidden only when progress reaches 100; it is never shown again for later
            // loads.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    @Override
    public int intiLayout() {
        return R.layout.activity_consulting_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.title_rightIco:
                // The token is read again at click time, so a login that happened after initData
                // is picked up here.
                String token = SpzUtils.getString("token");
                if (token.isEmpty()) {
                    IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
                } else {
                    AddFolderDialog addFolderDialog = new AddFolderDialog(ConsultingDetailsActivity.this, 2, id);
                    addFolderDialog.setListener(new AddFolderDialog.onListener() {
                        @Override
                        public void OnListener() {
                            // Runs when the dialog reports success and switches the icons to the
                            // bookmarked state.
                            titleYesRightIco.setVisibility(View.VISIBLE);
                            titleRightIco.setVisibility(View.INVISIBLE);
                        }
                    });
                    addFolderDialog.show();
                }
                break;
            case R.id.title_share:
                // An empty or null title falls back to "资讯", and an empty or null subtitle falls
                // back to title. For example, title "A" with subtitle "" shares "A" and "A". The
                // link is the share_consult string followed by the id.
                new XPopup.Builder(this).asCustom(new SharePop(this, title != null
                        && !title.isEmpty() ? title : "资讯", subtitle != null && !subtitle.isEmpty() ? subtitle : title,
                        getString(R.string.share_consult)+id, "", getString(R.string.share_icon)))
                        .show();

                break;
            case R.id.title_yes_rightIco:
                // Removes the bookmark; the icons change only when a CancelSuccesBean with code 0
                // comes back.
                map.clear();
                map.put("category", "2");
                map.put("itemId", id);

                JSONObject jsonObject = new JSONObject(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject + "");
                presenter.getpost("system/removeCollect", body, CancelSuccesBean.class);
                break;
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof CollectStatusBean) {
            boolean collect = ((CollectStatusBean) data).isData();
            if (collect) {
                // INVISIBLE rather than GONE keeps the hidden icon's space, so both icons can
                // occupy the same place without the layout moving.
                titleYesRightIco.setVisibility(View.VISIBLE);
                titleRightIco.setVisibility(View.INVISIBLE);
            } else {
                titleYesRightIco.setVisibility(View.INVISIBLE);
                titleRightIco.setVisibility(View.VISIBLE);
            }

            // The news-detail request is chained here, so it is sent only after a status response
            // arrives.
            map.clear();
            map.put("newsId", id);
            presenter.getpost("news/getNewsById", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map) + ""), NewsByIdBean.class);
        } else if (data instanceof SuccesBean) {//收藏成功
            int code = ((SuccesBean) data).getCode();
            // The icons and toast change only for code 0; any other code leaves the icons as they
            // were.
            if (code == 0) {
                ToastUtil.showImageToas(this, "收藏成功");
                titleYesRightIco.setVisibility(View.VISIBLE);
                titleRightIco.setVisibility(View.INVISIBLE);
            }
        } else if (data instanceof CancelSuccesBean) {//取消收藏
            int code = ((CancelSuccesBean) data).getCode();
            if (code == 0) {
                ToastUtil.showImageToas(this, "已取消收藏");
                titleYesRightIco.setVisibility(View.INVISIBLE);
                titleRightIco.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof NewsByIdBean) {
            NewsByIdBean newsByIdBean = (NewsByIdBean) data;
            // A response with null data keeps whatever title and subtitle were already stored.
            if (newsByIdBean.getData() != null) {
                NewsByIdBean.DataBean data1 = newsByIdBean.getData();
                title = data1.getTitle();
                subtitle = data1.getSubtitle();
            }
        }
    }

    @Override
    public void error(String e) {

    }
}
