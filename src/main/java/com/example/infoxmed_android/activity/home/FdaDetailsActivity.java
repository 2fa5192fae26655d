/*
 * Shows the detail of one news item passed in the intent as a serialized
 * NewsListByCategoryIdBean.DataBean under the key "data". The item's HTML body is loaded into a
 * WebView. A video player is shown only when the item has a video URL.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.NewsListByCategoryIdBean;
import com.example.infoxmed_android.util.TitleBuilder;

public class FdaDetailsActivity extends BaseActivity {

    private JzvdStd jzVideoPlayerStandard;

    @Override
    public int intiLayout() {
        return R.layout.activity_fda_details;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("详情").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        jzVideoPlayerStandard=findViewById(R.id.jz_video);
        // Getting the bean comes before any other use of it. A launch without a "data" extra would
        // leave bean null at the next line.
        NewsListByCategoryIdBean.DataBean bean = (NewsListByCategoryIdBean.DataBean) getIntent().getSerializableExtra("data");
        WebView webView=findViewById(R.id.webview);
        webView.loadDataWithBaseURL(null,bean.getContentHtml(),"text/html","utf-8",null);
        // A null or empty tvUrl hides the player. Otherwise the URL is set as the video and is
        // also given to Glide for the player's poster image.
        if (bean.getTvUrl()!=null&&!bean.getTvUrl().isEmpty()){
            jzVideoPlayerStandard.setUp(bean.getTvUrl(), bean.getTitle());
            Glide.with(this).load(bean.getTvUrl()).into(jzVideoPlayerStandard.posterImageView);
            jzVideoPlayerStandard.setVisibility(View.VISIBLE);
        }else {
            jzVideoPlayerStandard.setVisibility(View.GONE);
        }
        WebSettings webSettings =  webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新排版
        // 启用或禁用 WebView 使用屏幕上的放大和缩小控件的功能
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    public void initData() {

    }
}
