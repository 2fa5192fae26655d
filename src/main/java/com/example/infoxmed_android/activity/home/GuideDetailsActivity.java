/*
 * Shows one clinical guideline, fetched by the id passed in the "guide_id" extra. initView reads
 * that id and wires the views, and initData then posts it to guideline/getGuidelineById. The
 * presenter hands the parsed GuidelineByIdBean to success, which fills the title bar, titles,
 * date, framer, source and both abstracts, and keeps the bean for the "view guide" button.
 * initView must run before initData, because mGuideId is set in the former and read in the latter.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Intent;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.home.GuidelineByIdBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.home.GuideDetailsTitleBarView;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuideDetailsActivity extends BaseActivity implements View.OnClickListener, MyView {
    /**
     * Label prefixes that success joins to the values from the response, for example PUBLISH_TIME
     * followed by the formatted date.
     */
    public static final String CREATOR = "制定者：";
    public static final String PUBLISH_TIME = "发表时间：";
    public static final String SOURCE = "出处：";
    private RelativeLayout mGuideTitleBar;//头部标题布局
    private TextView tvEnTitle;
    private TextView tvCnTitle;
    private TextView tvTime;
    private TextView tvFramer;
    private TextView tvSource;
    private TextView tvAbstract;
    private TextView tvChAbstract;
    private LinearLayout linOpen;
    private LinearLayout linClose;
    private TextView tvLookGuide;//查看指南
    private HashMap<String, Object> map=new HashMap<>();//post请求参数
    /**
     * Built with this activity as its MyView, so replies come back through success and failures
     * through error.
     */
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    /**
     * Stays 0 when the extra is missing, and initData then sends no request.
     */
    private int mGuideId;
    /**
     * Null until the first successful reply; onClick checks it before opening the document.
     */
    private GuidelineByIdBean guidelineByIdBean;
    @Override
    public int intiLayout() {
        return R.layout.activity_dictionary;
    }

    @Override
    public void initView() {
        Intent intent=getIntent();
        mGuideId = intent.getIntExtra("guide_id", 0);
        mGuideTitleBar = findViewById(R.id.guide_title_bar);
        tvEnTitle = findViewById(R.id.tv_en_title);
        tvCnTitle = findViewById(R.id.tv_cn_title);
        tvTime = findViewById(R.id.tv_time);
        tvFramer = findViewById(R.id.tv_framer);
        tvSource = findViewById(R.id.tv_source);
        tvAbstract = findViewById(R.id.tv_abstract);
        tvChAbstract = findViewById(R.id.tv_ch_abstract);
        linOpen = findViewById(R.id.lin_open);
        linClose = findViewById(R.id.lin_close);
        tvLookGuide = findViewById(R.id.look_guide);

        linOpen.setOnClickListener(this);
        linClose.setOnClickListener(this);
        tvLookGuide.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no id the request is skipped, so the screen keeps its layout defaults and nothing
        // is logged.
        if (mGuideId != 0) {
            map.put("guidelineId",mGuideId);
            DotUtile.addUserUA(GuideDetailsActivity.this,"[APP]指南详情页",mGuideId+"");
            // Gson turns the map into a JSON body such as {"guidelineId":42}, and the reply is
            // parsed as GuidelineByIdBean.
            presenter.getpost("guideline/getGuidelineById", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)), GuidelineByIdBean.class);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lin_open:
                // Removes the line limit and the ellipsis so the whole English abstract shows,
                // then swaps the expand control for the collapse control.
                tvAbstract.setMaxLines(Integer.MAX_VALUE);
                tvAbstract.setEllipsize(null);
                linOpen.setVisibility(View.GONE);
                linClose.setVisibility(View.VISIBLE);
                break;
            case R.id.lin_close:
                // Returns to three lines with a trailing ellipsis, the same count success checks
                // when it decides whether to offer expanding.
                tvAbstract.setMaxLines(3);
                tvAbstract.setEllipsize(TextUtils.TruncateAt.END);
                linOpen.setVisibility(View.VISIBLE);
                linClose.setVisibility(View.GONE);
                break;
            case R.id.look_guide://查看指南
                // A true result means this tap came within 500 ms, so it is ignored.
                if (NoDoubleClick.check(500)) {
                    return;
                }
                if (isLogin()) {
                    // Before the reply arrives the bean is null, so the tap does nothing.
                    if (guidelineByIdBean != null && guidelineByIdBean.getData() != null) {
                        IntentUtils.getIntents().toDocumentDetailsActivity(GuideDetailsActivity.this, String.valueOf(guidelineByIdBean.getData().getDocId()), "原文");
                        DotUtile.addUserUA(GuideDetailsActivity.this,"[APP]指南PDF",mGuideId+"");
                    }
                }
                break;
        }
    }

    @Override
    public void success(Object o) {
        if (o instanceof GuidelineByIdBean) {
            guidelineByIdBean = (GuidelineByIdBean) o;
            if (guidelineByIdBean != null && guidelineByIdBean.getData() != null) {
                GuidelineByIdBean.DataBean data = guidelineByIdBean.getData();
                // The title bar view takes the guide's id from the reply, and its listener closes
                // this screen.
                GuideDetailsTitleBarView view = new GuideDetailsTitleBarView(this, data.getId());
                view.setListener(() -> finish());
                mGuideTitleBar.addView(view);
                tvEnTitle.setText(data.getTitleEn());
                tvCnTitle.setText(data.getTitleCn());
                tvTime.setText(PUBLISH_TIME + DateUtils.getDateToMinuteStrings(data.getDocPublishTime()));
                tvFramer.setText(CREATOR + data.getFramer());
                // Null or empty provenance shows a "----" placeholder instead of an empty label.
                if (data.getProvenance() != null && !data.getProvenance().isEmpty()) {
                    tvSource.setText(SOURCE + data.getProvenance());
                } else {
                    tvSource.setText(SOURCE+"----");
                }
                // Both abstracts fall back to "暂无" when null or empty.
                tvAbstract.setText(data.getDocAbstract() != null && !data.getDocAbstract().isEmpty() ? data.getDocAbstract() : "暂无");
                tvChAbstract.setText(data.getDocAbstractZh() != null && !data.getDocAbstractZh().isEmpty() ? data.getDocAbstractZh() : "暂无");
                // Posted so that it runs after the text has been laid out; before layout
                // getLayout() returns null and the line count is unknown. The expand control is
                // shown only when the abstract fills exactly three lines.
                tvAbstract.post(new Runnable() {
                    @Override
                    public void run() {
                        Layout layout = tvAbstract.getLayout();
                        if(null != layout) {
                            if (layout.getLineCount() == 3) {
                                linOpen.setVisibility(View.VISIBLE);
                            } else {
                                linOpen.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                // A docId of 0 means there is no linked document, so the button is hidden.
                tvLookGuide.setVisibility(data.getDocId() != 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Failures are ignored, and the fields keep their layout defaults.
     */
    @Override
    public void error(String s) {

    }
}
