/*
 * Collects a registration for a research service and posts it to the server. initView fills a
 * four-entry service list, and tapping the service field opens a picker that writes the chosen
 * entry back into that field. Submitting checks that the required fields are non-empty, then
 * builds a JSON body that adds the stored phone number and sends it to infoService/serviceRegister
 * through the presenter. A reply with code 0 shows a toast and closes the screen.
 */
package com.example.infoxmed_android.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SubmitActivity extends BaseActivity implements MyView,View.OnClickListener {
    private TextView tvService;
    private EditText et_name;
    private EditText et_email;
    private EditText et_wx;
    private EditText et_field;
    private EditText et_hospital_name;
    private EditText et_prompt;
    /**
     * Reused for every submit without clearing; each submit writes the same eight keys, so earlier
     * values are always overwritten.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Filled in initView before the picker can be opened; a picked index such as 2 maps to
     * "课题整包服务".
     */
    private List<String> mList = new ArrayList<>();


    @Override
    public int intiLayout() {
        return R.layout.activity_submit;
    }

    @Override
    public void initView() {
        TitleBuilder titleBuilder = new TitleBuilder(this);
        titleBuilder.setTitleText("服务提交").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvService = findViewById(R.id.tv_service);
        et_name = findViewById(R.id.et_name);
        et_email = findViewById(R.id.et_email);
        et_wx = findViewById(R.id.et_wx);
        et_field = findViewById(R.id.et_field);
        et_hospital_name = findViewById(R.id.et_hospital_name);
        et_prompt = findViewById(R.id.et_prompt);

        TextView tvSub = findViewById(R.id.tv_sub);

        tvSub.setOnClickListener(this);
        tvService.setOnClickListener(this);
        mList.add("基础SCI服务");
        mList.add("临床科研服务");
        mList.add("课题整包服务");
        // The order here is the order shown in the picker and the index passed back by its
        // selection listener.
        mList.add("实验设计");
    }

    @Override
    public void initData() {

    }

    @Override
    public void success(Object msg) {
        // Only a code of 0 closes the form; any other code leaves the user on the page with no
        // message, and error() shows nothing either.
        if (msg instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) msg;
            if (succesBean.getCode() == 0) {
                ToastUtil.showImageToas(this, "提交成功");
                finish();
            }
        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                initHobbyOptionPicker();

                break;
            case R.id.tv_sub:
                // Every field except et_prompt must be non-empty, so the free-text prompt is
                // optional and is sent even when blank.
                if (tvService.getText().toString().isEmpty() || et_name.getText().toString().isEmpty() || et_name.getText().toString().length() <= 0
                        || et_email.getText().toString().isEmpty() || et_email.getText().toString().length() <= 0
                        || et_wx.getText().toString().isEmpty() || et_wx.getText().toString().length() <= 0
                        || et_field.getText().toString().isEmpty() || et_field.getText().toString().length() <= 0
                        || et_hospital_name.getText().toString().isEmpty() || et_hospital_name.getText().toString().length() <= 0) {
                    ToastUtils.show("请输入完整");
                } else {
                    map.put("name", et_name.getText().toString());
                    map.put("email", et_email.getText().toString());
                    map.put("wechat", et_wx.getText().toString());
                    // The phone number comes from stored preferences rather than from the form, so
                    // the user cannot edit it here.
                    map.put("phone", SpzUtils.getString("phone"));
                    map.put("serviceName", tvService.getText().toString());
                    map.put("researchDomain", et_field.getText().toString());
                    map.put("organizationName", et_hospital_name.getText().toString());
                    map.put("other", et_prompt.getText().toString());
                    JSONObject json = new JSONObject(map);

                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));

                    // The reply arrives in success() as a SuccesBean.
                    presenter.getpost("infoService/serviceRegister", body, SuccesBean.class);

                }

                break;
        }
    }

    private void initHobbyOptionPicker() {
        // A new picker is built on every tap; setSelectOptions(0) means it always opens on the
        // first service, not on the one already chosen.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mList directly; only the first picker column is used.
                tvService.setText(mList.get(options1));
            }
        }).setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.color_4B639F))//取消按钮文字颜色
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.color_4B639F))
                .setTextColorCenter(getResources().getColor(R.color.color_4B639F))//设置选中项文字颜色
                .setSelectOptions(0)

                .setLineSpacingMultiplier(1.8f)//行间距
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        pickerView.setPicker(mList);
        pickerView.show();
    }
}
