/*
 * Shows one feedback message passed in through the intent's "data" extra: the user's feedback
 * type, text and creation time, an optional cited document, and the reply text, optional reply
 * image and reply time. initView fills every view once from that bean, and initData does nothing.
 * For document-related feedback a jump button is shown. Tapping it posts the document's PMID to
 * "home/getDocumentByPmid" through the presenter. success() then opens DocumentDetailsActivity
 * with the id of the returned document, and error() leaves the screen unchanged.
 */
package com.example.infoxmed_android.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.DocumentByPmidBean;
import com.example.infoxmed_android.bean.MessageBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageDetailsActivity extends BaseActivity implements View.OnClickListener, MyView {

    private TextView mQuestionTitle,mQuestionContent,mQuestionTime,mQuestionLiterature;
    private LinearLayout mReLinlatvie;

    private TextView  mRebackQuestionTitle,mRebackQuestionContent,mRebackQuestionTime;
    private ImageView mRebackQuestionImg;
    /**
     * Bean taken from the "data" intent extra; every view and the PMID request read from it, so
     * the starting intent must carry it.
     */
    private MessageBean.DataBean dataBean;
    private TextView mTvGo;
    /**
     * JSON body for the PMID lookup; only the "pmid" key is ever put, so each tap overwrites the
     * previous value.
     */
    private HashMap<String,Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public int intiLayout() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("反馈通知")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        // Must run before the setText calls below, since all of them read from dataBean.
        dataBean = (MessageBean.DataBean) this.getIntent().getSerializableExtra("data");
        mQuestionTitle = findViewById(R.id.question_title);
        mQuestionContent = findViewById(R.id.question_content);
        mQuestionTime = findViewById(R.id.question_time);
        mReLinlatvie = findViewById(R.id.lin_relatvie);
        mRebackQuestionTitle = findViewById(R.id.reback_question_title);
        mRebackQuestionContent = findViewById(R.id.reback_question_content);
        mRebackQuestionImg = findViewById(R.id.reback_question_img);
        mRebackQuestionTime = findViewById(R.id.reback_question_time);
        mQuestionLiterature = findViewById(R.id.question_literature);
        mTvGo = findViewById(R.id.tv_go);
        mTvGo.setOnClickListener(this);

        mQuestionTitle.setText(dataBean.getFeedbackType());
        mQuestionContent.setText("反馈："+dataBean.getFeedbackContent());
        // Only these two feedback types cite a document; for any other type the literature line
        // and the go button keep whatever the layout gives them.
        if (dataBean.getFeedbackType().equals("原文纠错") || dataBean.getFeedbackType().equals("文献求助")){
            // e.g. title "X", PMID 123 and DOI "10.1/x" render as 文献：【标题：X】【PMID：123】【DOI：10.1/x】.
            mQuestionLiterature.setText("文献：【标题："+dataBean.getDocumentTitle()+"】【PMID："+dataBean.getDocumentPmid()+"】【DOI："+dataBean.getDocumentDoi() +"】");

            mTvGo.setVisibility(View.VISIBLE);
        }
        mQuestionTime.setText(DateUtils.getDateToString(dataBean.getCreatedTime()));

        mReLinlatvie.setVisibility(View.VISIBLE);
        mRebackQuestionTitle.setText("我们的答复：");
        mRebackQuestionContent.setText(dataBean.getReplyContent());
        // The reply image is loaded and made visible only when its URL string is non-empty.
        if (!dataBean.getReplyImg().isEmpty()){
            GlideUtils.loadImage(this,dataBean.getReplyImg(),mRebackQuestionImg);
            mRebackQuestionImg.setVisibility(View.VISIBLE);
        }
        mRebackQuestionTime.setText(DateUtils.getDateToString(dataBean.getModifiedTime()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_go){
            map.put("pmid",dataBean.getDocumentPmid());
            // Gson turns the map into a body like {"pmid":...}; the answer comes back
            // asynchronously through success() or error().
            presenter.getpost("home/getDocumentByPmid", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),DocumentByPmidBean.class);
        }
    }

    @Override
    public void success(Object data) {
        // The presenter hands every response to this callback; only a DocumentByPmidBean with code
        // 0 leads to navigation.
        if (data instanceof DocumentByPmidBean){
            DocumentByPmidBean bean = (DocumentByPmidBean) data;
            if (bean.getCode() == 0){
                Bundle bundle = new Bundle();
                // The document id is converted to text and passed under
                // DocumentDetailsActivity.DOCUMENT_ID.
                bundle.putString(DocumentDetailsActivity.DOCUMENT_ID,String.valueOf(bean.getData().getId()));
                IntentUtils.getIntents().Intent(this, DocumentDetailsActivity.class,bundle);

            }
        }
    }

    @Override
    public void error(String data) {

    }
}
