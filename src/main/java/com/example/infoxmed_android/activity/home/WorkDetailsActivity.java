/*
 * Renders one news item passed in the intent as a serializable ConsultingBean.DataBean inside a
 * WebView. It removes matched empty paragraphs from the item's HTML and prefixes a header filled
 * from htmlTemplate with the escaped title, a formatted date, the source and the view count. All
 * work runs from initView through initdata; initData is left empty.
 */
package com.example.infoxmed_android.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ConsultingBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.TitleBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WorkDetailsActivity extends BaseActivity {
    private static final String REGEX_SCRIPT = "<p>[<br/>\\s/p]*</p >";
    private WebView webView;
    /**
     * String.format template: %% becomes a literal %, and the four %s are filled in order with
     * title, date, source and view count.
     */
    private String htmlTemplate = "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>detail</title><style>body{background-color:#fff;margin-left:15px;margin-right:15px}img{border: 1px solid #ccc;width:100%%;height:100%%!important;}p img{margin-left:-2em}p{word-break:break-all;text-indent:2em;font-size:15px;margin-top:5px;margin-bottom:0;}.meta-info{color:#999;font-size:12px}.publication-date,.author{margin-right:15px}.title{color:#000;font-size:17px;font-weight:700;text-align:center;margin-top:30px;margin-bottom:30px}</style></head><body><div class=\"title\">%s</div><div class=\"meta-info\"><span class=\"publication-date\">发表时间：%s</span><span class=\"author\">%s</span><span class=\"viewcount\">阅读量：%s</span></div>";

    @Override
    public int intiLayout() {
        return R.layout.activity_work_details;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("资讯详情")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        initdata();
    }

    private void initdata() {
        // Requires the "data" extra; without it this is null and the getContentHtml call below
        // throws.
        ConsultingBean.DataBean data = (ConsultingBean.DataBean) getIntent().getSerializableExtra("data");
        webView = (WebView) findViewById(R.id.wb_id);
        // WebView设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 启用JavaScript
        // 隐藏webview滚动条
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        String htmlContent = data.getContentHtml();
        // The character class matches any run of <, b, r, /, >, p and whitespace, so "<p><br/></p
        // >" or "<p> </p >" is removed; the closing literal has a space before >, so a plain
        // "</p>" does not match.
        String regex = "<p>[<br/>\\s/p]*</p >";

        // CASE_INSENSITIVE also lets "<P>" and "<BR/>" match.
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(htmlContent);

        htmlContent = matcher.replaceAll("");
        String publishDate = data.getPublishDate();
        // Drops the last three characters before DateUtils.times2; a string shorter than three
        // characters throws here.
        publishDate=publishDate.substring(0,publishDate.length() - 3);
        String title = String.format(htmlTemplate,
                TextUtils.htmlEncode(String.valueOf(data.getTitle())),
                DateUtils.times2(publishDate),
                TextUtils.htmlEncode(String.valueOf(data.getSource())),
                TextUtils.htmlEncode(String.valueOf(data.getViewcount())));
        htmlContent = title + htmlContent;

        // A null base URL; the combined header and body load as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);

    }


    @Override
    public void initData() {

    }

}
