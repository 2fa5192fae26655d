/*
 * Shows one meeting notice passed in as the serializable "data" extra. initView reads the bean and
 * binds the text views, and initData relies on that order to fill them with the title, time range,
 * city, department, link and introduction. Nothing is fetched from the network.
 */
package com.example.infoxmed_android.activity.college;

import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.MeetingNoticeBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * 会议公告详情
 */
public class PublicListActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvTilte, tvTime, tvCity, tvDepartment, tvUrl, ivContent;
    private MeetingNoticeBean.DataBean dataBean;

    @Override
    public void initView() {
        DotUtile.addUserUA(this,getResources().getString(R.string.ua_Conference_preview_details_page));
        new TitleBuilder(this).setTitleText("详情").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initData reads this bean's fields directly, so the screen expects the extra to be
        // present and of this type.
        dataBean = (MeetingNoticeBean.DataBean) getIntent().getSerializableExtra("data");
        tvTilte = findViewById(R.id.tv_tilte);
        tvTime = findViewById(R.id.tv_time);
        tvCity = findViewById(R.id.tv_city);

        tvDepartment = findViewById(R.id.tv_department);
        tvUrl = findViewById(R.id.tv_url);
        // Despite its prefix this is a TextView; it receives the introduction text.
        ivContent = findViewById(R.id.iv_content);

    }

    @Override
    public void initData() {
        tvTilte.setText(dataBean.getMeetingTitle());
        // Start and end timestamps are formatted to the minute by DateUtils and joined with 至.
        tvTime.setText("时间：" + DateUtils.getDateToMinuteStrings(dataBean.getMeetingStart()) + "至" + DateUtils.getDateToMinuteStrings(dataBean.getMeetingEnd()));
        tvCity.setText("城市：" + dataBean.getMeetingCity());

        tvDepartment.setText("科室：" + dataBean.getMeetingDepartment());
        tvUrl.setText("网址：" + dataBean.getMeetingUrl());
        ivContent.setText(dataBean.getMeetingIntroduce());

    }


    @Override
    public int intiLayout() {
        return R.layout.activity_public_list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

}
