/*
 * Starts account cancellation by sending an SMS verification code to the stored phone number and
 * collecting that code. A tap on the get-code button first runs a GeeTest captcha. Its JSON result
 * is forwarded with the phone to the verification-code endpoint, and a successful reply starts a
 * 60-second countdown that hides the button. The typed code is not checked on this screen: once it
 * is non-empty it is handed to CloseAccountActivity. The confirm button's background tracks
 * whether any code has been typed.
 */
package com.example.infoxmed_android.activity.my;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.GetCodeBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCodeCloseActivity extends BaseActivity implements MyView, View.OnClickListener {
    private TextView tvPhone;
    private TextView tvGetCode;
    private EditText etCode;
    private TextView tvCode;
    private TextView tvSure;
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    private HashMap<String, Object> map=new HashMap<>();
    /**
     * Built once in initView and reused by every get-code tap.
     */
    private GTCaptcha4Client gtCaptcha4Client;

    @Override
    public int intiLayout() {
        return R.layout.activity_get_code_close;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("注销账号").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvPhone=findViewById(R.id.tv_phone);
        tvGetCode=findViewById(R.id.tv_get_code);
        etCode=findViewById(R.id.et_code);
        tvCode=findViewById(R.id.tv_code);
        tvSure=findViewById(R.id.tv_sure);

        tvGetCode.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        // Fixed captcha settings: debug off, Chinese language, a 10000 timeout, and touches
        // outside the captcha do not cancel it.
        GTCaptcha4Config config = new GTCaptcha4Config.Builder()
                .setDebug(false)
                .setLanguage("zh")
                .setTimeOut(10000)
                .setCanceledOnTouchOutside(false)
                .build();
        gtCaptcha4Client = GTCaptcha4Client.getClient(this).init("YOUR_CAPTCHA_ID", config);

        // Masks the stored phone as its first three characters, four asterisks, then everything
        // from index 7 on. For an 11-digit number, digits 1–3 and 8–11 stay visible. The stored
        // value must be at least 7 characters long for substring(7, …) to work.
        tvPhone.setText("将发送验证码至您的手机号"+ SpzUtils.getString("phone").substring(0, 3)+"****"+SpzUtils.getString("phone").substring(7,SpzUtils.getString("phone").length()));

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke checks the confirm button's background again, so it follows the
                // field's emptiness.
                panduan();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void success(Object o) {
        if (o instanceof GetCodeBean) {
            // Only code 0 starts the countdown and shows the toast. Other codes and failures leave
            // the get-code button as it was.
            if (((GetCodeBean) o).getCode() == 0){
                initCountDown();
                ToastUtils.show("发送成功");
            }
        }

    }

    @Override
    public void error(String error) {

    }

    private void initCountDown() {
        // Runs for 60 000 ms and ticks every 1000 ms. onTick turns the remaining milliseconds into
        // whole seconds; for example, 42 500 shows "42s".
        CountDownTimer cdt=  new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long l) {
                tvCode.setText(l/1000+"s");
                // Visibility is set again on each tick, so the get-code button stays hidden for
                // the whole countdown.
                tvGetCode.setVisibility(View.GONE);
                tvCode.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // When the time runs out, the label is restored and the button is shown again, so
                // the user can ask for another code.
                tvGetCode.setText(R.string.code);
                tvCode.setVisibility(View.GONE);
                tvGetCode.setVisibility(View.VISIBLE);
            }
        };
        cdt.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_code) {
            // The listeners are attached on each tap before verifyWithCaptcha() starts the
            // captcha. Only a passing result leads to a request.
            gtCaptcha4Client.addOnSuccessListener(new GTCaptcha4Client.OnSuccessListener() {
                @Override
                public void onSuccess(boolean result, String msg) {
                    if (result) {
                        try {
                            JSONObject jsonObject=new JSONObject(msg);
                            // The map is cleared so that only the phone and the five captcha
                            // fields are sent. Each field is read from the captcha JSON's
                            // snake_case key and renamed to camelCase for the server.
                            map.clear();
                            map.put("phone", SpzUtils.getString("phone"));
                            map.put("captchaId",jsonObject.getString("captcha_id"));
                            map.put("captchaOutput",jsonObject.getString("captcha_output"));
                            map.put("genTime",jsonObject.getString("gen_time"));
                            map.put("lotNumber",jsonObject.getString("lot_number"));
                            map.put("passToken",jsonObject.getString("pass_token"));
                            // If any of those keys is missing, getString throws before this call,
                            // the exception is caught below, and no code is requested.
                            presenter.getpost("user/sendVerifyCode", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map)))
                                    ,GetCodeBean.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).addOnFailureListener(new GTCaptcha4Client.OnFailureListener() {
                // A captcha failure is ignored, and the button stays available for another try.
                @Override
                public void onFailure(String msg) {

                }
            }).verifyWithCaptcha();
        } else if (id == R.id.tv_sure) {
            // The typed code is forwarded under "code" only when it is non-empty. An empty field
            // makes the confirm tap do nothing.
            if (etCode.getText().toString() != null && !etCode.getText().toString().isEmpty()){

                Bundle bundle=new Bundle();
                bundle.putString("code",etCode.getText().toString());
                startActivity(CloseAccountActivity.class,bundle);
            }
        }

    }

    private void panduan(){
        if (etCode.getText().toString() != null && !etCode.getText().toString().isEmpty()){
            // The background switches between the two shapes to show whether the confirm tap will
            // do anything.
            tvSure.setBackgroundResource(R.drawable.lassification_true_shape);
        }else {
            tvSure.setBackgroundResource(R.drawable.send_register_shape);
        }
    }
}
