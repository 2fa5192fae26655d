/*
 * Shows the details of a single clinical trial record that arrives as the Serializable "data"
 * intent extra: its title, registration number, type and registration date. Tapping the
 * full-article text records a UA event and opens ReadOriginalActivity with the record's id.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ClinicTestListBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * 临床试验二级界面
 */
public class ClinicalriTalSecond extends BaseActivity implements View.OnClickListener {
    private TextView titleTextView,previousVersionTextView,registrationNumberTextView,formTextView,timeTextView,
            fullArticleTextView;//标题
    private ClinicTestListBean.DataBean dataBean;
    @Override
    public void initView() {
        TitleBuilder title = new TitleBuilder(this)
                .setTitleText("详情")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
;


        // Every setText below dereferences dataBean, so the caller must always put a "data" extra
        // of this type into the intent.
        dataBean= (ClinicTestListBean.DataBean) getIntent().getSerializableExtra("data");

        //自定义布局内容
        titleTextView=(TextView)findViewById(R.id.titleTextView);
        previousVersionTextView=(TextView)findViewById(R.id.previousVersionTextView);
        registrationNumberTextView=(TextView)findViewById(R.id.registrationNumberTextView);
        formTextView=(TextView)findViewById(R.id.formTextView);
        timeTextView=(TextView)findViewById(R.id.timeTextView);
        fullArticleTextView=(TextView)findViewById(R.id.fullArticleTextView);
fullArticleTextView.setOnClickListener(this);

        titleTextView.setText(dataBean.getTitle());
        registrationNumberTextView.setText(dataBean.getRegNum());
        // A null or empty type is shown as the placeholder "暂无" instead of a blank field.
        formTextView.setText((dataBean.getType() ==null ||dataBean.getType().isEmpty()) ? "暂无" : dataBean.getType());

        // getRegTime is divided by 1000 before it is formatted, e.g. 1600000000000 becomes the
        // string "1600000000" passed to DateUtils.times2.
        String startTime = DateUtils.times2(String.valueOf(dataBean.getRegTime() / 1000));
        timeTextView.setText(startTime);


    }




    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_clinicalri_tal_second;
    }

    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.fullArticleTextView:
            // The UA event is recorded before the navigation starts.
            DotUtile.addUserUA(ClinicalriTalSecond.this,getResources().getString(R.string.ua_Clinical_trial_details_page));

            Bundle bundle = new Bundle();
            // The id is concatenated with "" so it can be put into the bundle as a String extra.
            bundle.putString("id", dataBean.getId()+"");
            IntentUtils.getIntents().Intent(ClinicalriTalSecond.this, ReadOriginalActivity.class, bundle);
            break;

    }


    }
}
