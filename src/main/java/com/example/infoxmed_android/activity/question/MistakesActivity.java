/*
 * Shows the count of wrong answers passed in through the intent, fetches the user's wrong
 * questions from the "tiku/getWrongQuestions" endpoint, and lets the user start practising them.
 * The presenter reports back through success/error, and success only stores the loaded
 * QuickExerciseBean. Two radio groups record the next-question and full-screen choices. When the
 * patterns label is tapped, the stored question list and both flags go in a Bundle to
 * PatternsActivity. Tapping before the response arrives does nothing.
 */
package com.example.infoxmed_android.activity.question;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.QuickExerciseBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MistakesActivity extends BaseActivity implements View.OnClickListener, MyView {
    private ImageView titleLeftIco;
    private RadioGroup nextRadioGroup;
    private RadioGroup fullScreenRadioGroup;
    private TextView tv_patterns;
    /**
     * The presenter is given this activity as its view, so results of getpost come back through
     * success and error below.
     */
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    /**
     * Nothing is ever put into this map, so the request body sent in initData is the empty JSON
     * object "{}".
     */
    private HashMap<String, Object> map=new HashMap<>();
    private int pageNum=1;
    private int pageSize=100;
    private QuickExerciseBean quickExerciseBean;
    /**
     * Defaults forwarded to PatternsActivity when the user never touches the radio groups: next
     * mode on, full screen off.
     */
    private boolean inNext=true;
    private boolean inFullScreen=false;
    private String wrongCount;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_mistakes;
    }

    @Override
    public void initView() {
        // Kept as the raw string from the intent; onClick compares it with "0" as text, not as a
        // number.
        wrongCount = getIntent().getStringExtra("wrongCount");
        titleLeftIco = findViewById(R.id.title_leftIco);
        tv_patterns = findViewById(R.id.tv_patterns);
        nextRadioGroup = findViewById(R.id.next_radiogroup);
        fullScreenRadioGroup = findViewById(R.id.full_screenradiogroup);

        TextView tvNumber = findViewById(R.id.tv_number);

        titleLeftIco.setOnClickListener(this);
        tv_patterns.setOnClickListener(this);

        initListener();
        tvNumber.setText(wrongCount);
    }

    @Override
    public void initData() {
        // Gson turns the map into the JSON request body sent with an explicit UTF-8 JSON media
        // type.
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        presenter.getpost("tiku/getWrongQuestions", body, QuickExerciseBean.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.tv_patterns:
                // A count of "0" only shows a toast and never opens the practice screen, even if
                // questions were already loaded.
                if(wrongCount.equals("0")){
                    ToastUtil.showTextToast(this,"暂无错题");
                }else if (quickExerciseBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) quickExerciseBean.getData());
                    bundle.putBoolean("inFullScreen", inFullScreen);
                    bundle.putBoolean("isNext", inNext);
                    // Passed as false here; PatternsActivity itself defaults this flag to true
                    // when it is absent.
                    bundle.putBoolean("isPresent", false);
                    IntentUtils.getIntents().Intent(this, PatternsActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void success(Object object) {
        // Only a QuickExerciseBean result is stored; any other result type is ignored.
        if(object instanceof QuickExerciseBean){
            quickExerciseBean=(QuickExerciseBean) object;
        }
    }

    @Override
    public void error(String error) {

    }

    private void initListener() {
        nextRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int index) {
                // Ids other than the two known buttons leave the current flag unchanged.
                switch (index) {
                    case R.id.next_rb:
                        inNext = true;
                        break;
                    case R.id.next_rb1:
                        inNext = false;
                        break;
                    default:
                        break;
                }
            }
        });
        fullScreenRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int index) {
                switch (index) {
                    case R.id.screenradiogroup_rb:
                        inFullScreen = true;
                        break;
                    case R.id.screenradiogroup_rb1:
                        inFullScreen = false;
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
