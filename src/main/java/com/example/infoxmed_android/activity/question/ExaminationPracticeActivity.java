/*
 * Lets the user set two practice options before starting an exam practice session. The id, count
 * and title extras come from the launching intent. The two radio groups update inNext and
 * inFullScreen as buttons are checked, and the start button passes id, count and both flags to
 * ExaminationPracticePageActivity in a Bundle. The avatar URL saved under the header key is drawn
 * as a bordered circle when present.
 */
package com.example.infoxmed_android.activity.question;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.GlideCircleWithBorder;
import com.yf.module_base.util.sp.SpzUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExaminationPracticeActivity extends BaseActivity implements View.OnClickListener {

    private RadioGroup fullScreenRadioGroup;
    /**
     * Value sent when the user never touches the next radio group. It is sent under the key
     * isNext, so the receiving screen must read that key.
     */
    private boolean inNext = true;
    private RadioGroup nextRadioGroup;
    /**
     * Stays false until the full-screen radio group reports a check on its first button.
     */
    private boolean inFullScreen = false;
    private String id;
    private CircleImageView ivHead;
    private String count;

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        count = getIntent().getStringExtra("count");
        String title = getIntent().getStringExtra("title");
        ivHead = findViewById(R.id.iv_head);
        String head = SpzUtils.getString("header");
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvStart = findViewById(R.id.tv_start);
        ImageView titleLeftIco = findViewById(R.id.title_leftIco);
        tvTitle.setText(title);

        titleLeftIco.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        // With no saved avatar URL Glide is not called, and the view keeps the image it got from
        // the layout.
        if (head != null && !head.isEmpty()) {
            // Circle-crops the image first, then applies GlideCircleWithBorder with width 2 and
            // colour #4B639F on top.
            Glide.with(ExaminationPracticeActivity.this).load(head).apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    transform(new GlideCircleWithBorder(ExaminationPracticeActivity.this, 2, Color.parseColor("#4B639F"))).
                    into(ivHead);
        }
        nextRadioGroup = findViewById(R.id.next_radiogroup);
        fullScreenRadioGroup = findViewById(R.id.full_screenradiogroup);
        // Must run after both radio groups are looked up, because initListener calls methods on
        // those fields.
        initListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_examination_practice;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.tv_start:
                // The flags are read at click time, so the latest radio choices are the ones
                // passed on.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("count", count);
                bundle.putBoolean("inFullScreen", inFullScreen);
                bundle.putBoolean("isNext", inNext);
                IntentUtils.getIntents().Intent(ExaminationPracticeActivity.this, ExaminationPracticePageActivity.class, bundle);
                break;
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    private void initListener() {
        nextRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.next_rb:
//                        是
                        inNext = true;
                        break;
                    case R.id.next_rb1:
//                        否
                        inNext = false;
                        break;
                    // Unknown ids leave inNext as it was.
                    default:
                        break;
                }
            }
        });

        fullScreenRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.screenradiogroup_rb:
//                        是
                        inFullScreen = true;
                        break;
                    case R.id.screenradiogroup_rb1:
//                        否
                        inFullScreen = false;
                        break;
                    // Unknown ids leave inFullScreen as it was.
                    default:
                        break;
                }
            }
        });
    }
}
