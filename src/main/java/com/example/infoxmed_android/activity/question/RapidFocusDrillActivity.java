/*
 * Settings screen for a quick practice session. Three radio groups choose the question count, the
 * isNext flag and the inFullScreen flag, and each listener writes its choice into a field. Tapping
 * one of the two mode buttons records which mode was chosen and posts the current count to
 * quickExercise. success() then packs the returned questions and both flags into a Bundle and
 * opens the activity for that mode. Nothing opens if the reply has no questions.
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
import com.example.infoxmed_android.bean.QuickExerciseBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.GlideCircleWithBorder;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RapidFocusDrillActivity extends BaseActivity implements View.OnClickListener, MyView {
    private TextView tvPatterns;
    private TextView tvProblemModel;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private HashMap<String,Object> map = new HashMap<>();
    private RadioGroup radioGroup;
    private RadioGroup nextRadioGroup;
    private RadioGroup fullScreenRadioGroup;
    private CircleImageView ivHead;
    /**
     * Defaults stay in effect until a radio button in the matching group fires its listener.
     */
    private int topicNumBer = 10;
    private boolean inNext = true;
    private boolean inFullScreen = false;
    /**
     * 0 until a mode button is tapped; success() only opens a screen when this is 1 or 2, and it
     * reads the value when the reply arrives, not when the request was sent.
     */
    private int type;
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
    @Override
    public int intiLayout() {
        return R.layout.activity_rapid_focus_drill;
    }

    @Override
    public void initView() {
        ImageView titleLeftIco = findViewById(R.id.title_leftIco);
        radioGroup = findViewById(R.id.radiogroup);
        nextRadioGroup = findViewById(R.id.next_radiogroup);
        fullScreenRadioGroup = findViewById(R.id.full_screenradiogroup);
        ivHead = findViewById(R.id.iv_head);
        // If the saved avatar URL is null or empty, Glide is skipped and the view keeps whatever
        // the layout gives it.
        String headUrl = SpzUtils.getString("header");
        if(headUrl != null && !headUrl.isEmpty()){
            // The image is cropped to a circle first, and then gets a 2-unit border in the given
            // colour from GlideCircleWithBorder.
            Glide.with(this).load(headUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transform(new GlideCircleWithBorder(this, 2, Color.parseColor("#4B639F")))
                    .into(ivHead);
        }
        tvPatterns = findViewById(R.id.tv_patterns);
        tvProblemModel = findViewById(R.id.tv_problem_model);
        titleLeftIco.setOnClickListener(this);
        tvPatterns.setOnClickListener(this);
        tvProblemModel.setOnClickListener(this);
        initListener();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_leftIco:
                finish();
                break;
            // Mode 1 opens PatternsActivity when the reply arrives; the request body carries only
            // the count, for example {"count":20} after the second radio button.
            case R.id.tv_patterns:
                type = 1;
                map.clear();
                map.put("count",topicNumBer);
                presenter.getpost("tiku/quickExercise", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)),QuickExerciseBean.class);
                break;
            // Mode 2 sends the same request and differs only in the activity it opens afterwards.
            case R.id.tv_problem_model:
                type = 2;
                map.clear();
                map.put("count",topicNumBer);
                presenter.getpost("tiku/quickExercise", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)),QuickExerciseBean.class);
                break;
        }
    }

    @Override
    public void success(Object obj) {
        if(obj instanceof QuickExerciseBean){
            QuickExerciseBean bean = (QuickExerciseBean) obj;
            // A null or empty question list is ignored without a message, and the user stays on
            // this screen.
            if(bean.getData() != null && bean.getData().size() > 0){
                Bundle bundle = new Bundle();
                // The list is cast to Serializable, so the list the bean returns must implement it
                // at runtime or the cast throws ClassCastException.
                bundle.putSerializable("data", (Serializable) (bean.getData()));
                // The flags are taken at reply time, so a radio change made while the request is
                // in flight is included.
                bundle.putBoolean("isNext",inNext);
                bundle.putBoolean("inFullScreen",inFullScreen);
                if(type == 1){
                    IntentUtils.getIntents().Intent(this,PatternsActivity.class,bundle);
                }else if (type == 2){
                    IntentUtils.getIntents().Intent(this,BackProblemModelActivity.class,bundle);
                }
            }
        }
    }

    @Override
    public void error(String error) {

    }
    /**
     * Wires up the three radio groups. Ids not listed in a switch leave the field as it was.
     */
    private  void initListener(){
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    // Maps the four count buttons to 10, 20, 50 and 100 questions.
                    case R.id.radio_bt1:
                        topicNumBer = 10;
                        break;
                    case R.id.radio_bt2:
                        topicNumBer = 20;
                        break;
                    case R.id.radio_bt3:
                        topicNumBer = 50;
                        break;
                    case R.id.radio_bt4:
                        topicNumBer = 100;
                        break;
                }
            }
        });
        nextRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.next_rb:
                        inNext = true;
                        break;
                    case R.id.next_rb1:
                        inNext = false;
                        break;
                }
            }
        });
        fullScreenRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.screenradiogroup_rb:
                        inFullScreen = true;
                        break;
                    case R.id.screenradiogroup_rb1:
                        inFullScreen = false;
                        break;
                }
            }
        });
    }
}
