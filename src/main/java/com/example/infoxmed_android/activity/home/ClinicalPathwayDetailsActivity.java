/*
 * Shows one research-progress item received as the serializable "data" extra. It wraps the item's
 * title and HTML content in a fixed page template and loads the result into a WebView. The
 * "original" text opens DocumentDetailsActivity for the item's document id, after logging a user
 * action.
 */
package com.example.infoxmed_android.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ResearchProgressListBean;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;

@SuppressLint("NonConstantResourceId")
public class ClinicalPathwayDetailsActivity extends BaseActivity {
    private WebView wbId;
    /**
     * The single %s in this template is filled with the title by String.format. The item's content
     * is appended after the heading.
     */
    private String string = "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"UTF-8\"><meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><title>Document</title><style>* {margin: 0;padding: 0;box-sizing:" + "border-box;}body {width: 100vw;padding: 20px;}p{ font-size: 14px;word-break: break-all;} img { min-width: 50vw;max-width: 90vw; margin: 0 auto; </style></head> <body><h2 style=\"font-size: 18px; font-weight: 700; text-align: center; \">%s</h2>";

    @Override
    public int intiLayout() {
        return R.layout.activity_clinical_pathway_details;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("详情").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        ResearchProgressListBean.DataBean dataBean = (ResearchProgressListBean.DataBean) getIntent()
                .getSerializableExtra("data");
        // Without the extra, only the title bar is set up.
        if (dataBean == null) return;
        wbId = findViewById(R.id.wb_id);
        TextView tvOriginal = findViewById(R.id.tv_original);

        WebSettings webSettings = wbId.getSettings();
        wbId.setHorizontalScrollBarEnabled(false);
        wbId.setVerticalScrollBarEnabled(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The content becomes part of the format string, so every % is doubled to be printed
        // literally. For example, "50%" becomes "50%%" and renders as "50%". Without this,
        // String.format would treat it as a conversion. The title is passed as an argument, so it
        // needs no escaping.
        String replace = dataBean.getContent().replaceAll("%", "%%");
        wbId.loadDataWithBaseURL(null,
                String.format(string + replace + "</body></html>", dataBean.getTitle()),
                "text/html",
                "utf-8", null);
        // A documentId of 0 means there is no original document, so its link is hidden.
        if (dataBean.getDocumentId() == 0) {
            tvOriginal.setVisibility(View.GONE);
        }
        tvOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DotUtile.addUserUA(ClinicalPathwayDetailsActivity.this, getResources().getString(R.string.ua_Research_progress_details_page));
                Bundle bundle = new Bundle();
                // The document id is passed as a string under DocumentDetailsActivity.DOCUMENT_ID.
                bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(dataBean.getDocumentId()));
                IntentUtils.getIntents().Intent(ClinicalPathwayDetailsActivity.this, DocumentDetailsActivity.class, bundle);
            }
        });

    }

    @Override
    public void initData() {

    }


}
