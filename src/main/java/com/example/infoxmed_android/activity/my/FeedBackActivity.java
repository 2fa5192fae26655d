/*
 * Collects a feedback report: the radio group sets a numeric type, and submit checks that a type
 * and some text are present before posting them with device details to
 * system/feedback/insertSysFeedback. A response with code 0 shows a confirmation and closes the
 * screen. Tapping the surrounding area focuses the text field and opens the keyboard.
 */
package com.example.infoxmed_android.activity.my;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener, MyView {

    private EditText et_content;
    private RadioGroup radiogroup;
    private TextView tv_submit;
    private RelativeLayout rl_id;
    /**
     * 0 means no radio button is chosen yet; 1 to 4 follow the four buttons and pick the
     * feedbackType label on submit.
     */
    private int type = 0;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter;

    @Override
    public int intiLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        new TitleBuilder(FeedBackActivity.this).setTitleText("举报与反馈").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_content = findViewById(R.id.et_content);
        radiogroup = findViewById(R.id.radiogroup);
        tv_submit = findViewById(R.id.tv_submit);
        rl_id = findViewById(R.id.rl_id);
        tv_submit.setOnClickListener(this);
        rl_id.setOnClickListener(this);
        // Created here, before any click can reach onClick, which uses it for the submit request.
        presenter = new MyPresenterImpl(this);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_bt1:
                        type = 1;
                        break;
                    case R.id.radio_bt2:
                        type = 2;
                        break;
                    case R.id.radio_bt3:
                        type = 3;
                        break;
                    case R.id.radio_bt4:
                        type = 4;
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // When NoDoubleClick.check(500) returns true the tap is dropped, so a quick second
                // tap does not post the feedback twice.
                if (NoDoubleClick.check(500)) return;
                String s = et_content.getText().toString();
                // The type is checked before the content, so when neither is set only the type
                // prompt is shown.
                if (type == 0) {
                    ToastUtils.show("请选择反馈类型");
                } else if (s == null || s.isEmpty()) {
                    ToastUtils.show("请输入内容");
                } else {
                    // Maps the type to a fixed category label sent as feedbackType; type is 1 to 4
                    // here because 0 was rejected above.
                    if (type == 1) {
                        map.put("feedbackType", "产品使用");
                    } else if (type == 2) {
                        map.put("feedbackType", "软件错误");
                    } else if (type == 3) {
                        map.put("feedbackType", "医学内容");
                    } else if (type == 4) {
                        map.put("feedbackType", "其它问题");
                    }
                    map.put("feedbackContent", et_content.getText().toString());
                    // Device brand, system version, terminal type and app version are sent with
                    // every report.
                    map.put("deviceName", SystemUtil.getDeviceBrand());
                    map.put("systemVersion", SystemUtil.getSystemVersion());
                    map.put("terminalType", "Android");
                    map.put("appVersion", SystemUtil.getVersionName(this));
                    presenter.getpost("system/feedback/insertSysFeedback", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
                }
                break;
            case R.id.rl_id:
                // The surrounding area acts as a larger target for focusing the text field.
                showSoftInputFromWindow(this, et_content);
                break;
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean) {
            // Only code 0 confirms and closes the screen; any other code leaves the form open with
            // no message.
            if (((SuccesBean) data).getCode() == 0) {
                ToastUtil.showImageToas(FeedBackActivity.this, "提交成功");
                finish();
            }
        }
    }

    @Override
    public void error(String error) {

    }

    /**
     * Focus is enabled and requested before showSoftInput, because the input method shows the
     * keyboard for the view that has focus.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText et_text) {
        et_text.setFocusable(true);
        et_text.setFocusableInTouchMode(true);
        et_text.requestFocus();
        InputMethodManager imm = (InputMethodManager) et_text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_text, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
