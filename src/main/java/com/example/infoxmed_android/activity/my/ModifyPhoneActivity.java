/*
 * Runs a four-step phone-number change, each step a LinearLayout shown as the previous one is
 * hidden: request a code for the current number, enter it, type a new number and request its code,
 * then enter that code. Each code request first passes a GeeTest captcha, and the captcha's result
 * fields travel with the request. Every server reply arrives in success(), which tells the steps
 * apart only by the bean class the request was made with: GetCodeBean, SuccesBean,
 * AllCategoryBean, then LoginBean. One shared map holds the body of whichever request is being
 * built, so each builder clears it first. The current number is read from SpzUtils under "phone"
 * and shown masked.
 */
package com.example.infoxmed_android.activity.my;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.AllCategoryBean;
import com.example.infoxmed_android.bean.GetCodeBean;
import com.example.infoxmed_android.bean.LoginBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.NumberCodeView;
import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPhoneActivity extends BaseActivity implements View.OnClickListener, MyView {

    private LinearLayout linOne,linTwo;
    private TextView tvPhone,tvCode,tvPhoneCode,tvDowCode,tvTherephone;
    private EditText et_phone;
    private TextView tv_get_code;
    /**
     * Reassigned by each of the two countdown methods.
     */
    private CountDownTimer timer;
    /**
     * Current number with the middle hidden, e.g. 13812345678 becomes 138****5678.
     */
    private String maskNumber;
    private String mobile;
    /**
     * Whole 11-digit number starting with 1 whose second digit is 3, 4, 5, 7, 8 or 9;
     * "13812345678" matches, "12812345678" does not.
     */
    public static final String REGEX_MOBILE = "^[1][345789][0-9]{9}$";
    private NumberCodeView mNumberCodeView,newNumberCode;

    /**
     * Shared request body for captcha, code validation and phone change requests; cleared before
     * each request is assembled.
     */
    private HashMap<String,Object> map = new HashMap<>();
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    /**
     * mInputCode is the code for the current number, mInputCodes the code for the new number.
     */
    private String mInputCode,mInputCodes;
    private GTCaptcha4Client gtCaptcha4Client;
    private LinearLayout lin_two,lin_there,lin_four,lin_succes;
    private TextView tv_new_phone_code,tv_new_dow_code;

    @Override
    public int intiLayout() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("修改手机号")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Chinese-language captcha with a 10 000 ms network timeout that cannot be dismissed by
        // tapping outside it.
        GTCaptcha4Config config = new GTCaptcha4Config.Builder()
                .setDebug(false)
                .setLanguage("zh")//国际化选项
                .setTimeOut(10000)//网络访问超时的时长
                .setCanceledOnTouchOutside(false)//弹窗是否在点击外部可以消失
                .build();
        // Created once per activity and released in onDestroy.
        gtCaptcha4Client = GTCaptcha4Client
                .getClient(this)
                .init("YOUR_CAPTCHA_ID", config);
        linOne = (LinearLayout) findViewById(R.id.lin_one);
        linTwo = (LinearLayout) findViewById(R.id.lin_two);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvCode = (TextView) findViewById(R.id.tv_code);
        tvPhoneCode = (TextView) findViewById(R.id.tv_phone_code);
        tvDowCode = (TextView) findViewById(R.id.tv_dow_code);
        tvTherephone = (TextView) findViewById(R.id.tv_therephone);
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_get_code = (TextView) findViewById(R.id.tv_get_code);
        // Bound to the same R.id.lin_two as linTwo, so both fields point at one view.
        lin_two = (LinearLayout) findViewById(R.id.lin_two);
        lin_there = (LinearLayout) findViewById(R.id.lin_there);
        lin_four = (LinearLayout) findViewById(R.id.lin_four);
        tv_new_phone_code = (TextView) findViewById(R.id.tv_new_phone_code);
        tv_new_dow_code = (TextView) findViewById(R.id.tv_new_dow_code);
        lin_succes = (LinearLayout) findViewById(R.id.lin_succes);

        tvCode.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        // The stored number must be non-null and at least 7 characters long, otherwise substring
        // throws; the first 3 and everything from index 7 are kept.
        mobile = SpzUtils.getString("phone");
        String number1 =mobile.substring(0, 3);
        String number2 =mobile.substring(7, mobile.length());
        maskNumber= number1+"****"+number2;
        tvPhone.setText(maskNumber);
        mNumberCodeView = (NumberCodeView) findViewById(R.id.number_code_view);
        mNumberCodeView.setOnNumberInputListener(mNumberInputListener);

        newNumberCode = (NumberCodeView) findViewById(R.id.new_number_code);
        // When all digits of the new-number code are entered, posts the number typed in et_phone
        // with that code to user/changePhone; the LoginBean reply finishes the flow in success().
        newNumberCode.setOnNumberInputListener(new NumberCodeView.OnNumberInputListener() {
            @Override
            public void onInputFinish() {
                mInputCodes = newNumberCode.getInputCode();
                // Clearing drops the captcha fields left in the map by sendCode, so only phone and
                // verifyCode are sent.
                map.clear();
                map.put("phone",et_phone.getText().toString());
                map.put("verifyCode",mInputCodes);
                JSONObject jsonObject = new JSONObject(map);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
                presenter.getpost("user/changePhone",requestBody,LoginBean.class);
            }

            @Override
            public void onInputIng() {

            }
        });

    }

    @Override
    public void initData() {

    }
    /**
     * Fires when the code for the current number is complete; it is checked at user/validateCode
     * against the stored number, and the SuccesBean reply moves to the new-number step.
     */
    private NumberCodeView.OnNumberInputListener mNumberInputListener = new NumberCodeView.OnNumberInputListener() {

        /**
         * 输入完成
         */
        @Override
        public void onInputFinish() {
            mInputCode = mNumberCodeView.getInputCode();

            map.clear();
            map.put("phone",mobile);
            map.put("verifyCode",mInputCode);
            JSONObject jsonObject = new JSONObject(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
            presenter.getpost("user/validateCode",requestBody,SuccesBean.class);
        }

        /**
         * 输入中...
         */
        @Override
        public void onInputIng() {

        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_code:

                // true means the code goes to the stored current number.
                sendCode(true);
                break;
            case R.id.tv_get_code:
                // Empty input and a number failing REGEX_MOBILE each get their own toast; only a
                // matching number starts the captcha.
                if (et_phone.getText().toString() != null && !et_phone.getText().toString().isEmpty()) {
                    if (isMobile(et_phone.getText().toString())){
                        sendCode(false);

                    }else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                }else {
                    ToastUtils.show("手机号不能为空");
                }

                break;
        }
    }

    /**
     * Clears the map, then shows the captcha; on a passed captcha the five result fields plus a
     * phone are posted to user/sendVerifyCode. type true sends to the stored number and expects
     * GetCodeBean, false sends to the typed number and expects AllCategoryBean, which is how
     * success() knows which step sent the code. A failed or unpassed captcha sends nothing.
     */
    private void sendCode(boolean type) {
        map.clear();
        gtCaptcha4Client.addOnSuccessListener(new GTCaptcha4Client.OnSuccessListener() {
            @Override
            public void onSuccess(boolean result, String message) {
                if (result){
                    try {
                        // message is the captcha result as JSON; a missing key throws
                        // JSONException, which is printed and no code request is made.
                        JSONObject jsonObject = new JSONObject(message);
                        map.put("captchaId",jsonObject.getString("captcha_id"));
                        map.put("captchaOutput",jsonObject.getString("captcha_output"));
                        map.put("genTime",jsonObject.getString("gen_time"));
                        map.put("lotNumber",jsonObject.getString("lot_number"));
                        map.put("passToken",jsonObject.getString("pass_token"));
                        if (type){
                            map.put("phone",mobile);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),(new JSONObject(map)).toString());
                            presenter.getpost("user/sendVerifyCode",requestBody,GetCodeBean.class);
                        }else {
                            map.put("phone",et_phone.getText().toString());
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),(new JSONObject(map)).toString());
                            presenter.getpost("user/sendVerifyCode",requestBody,AllCategoryBean.class);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }).addOnFailureListener(new GTCaptcha4Client.OnFailureListener() {
            @Override
            public void onFailure(String s) {

            }
        }).verifyWithCaptcha();
    }

    @Override
    public void success(Object data) {
        // Steps are told apart by bean type; in every branch a non-zero code leaves the current
        // step on screen.
        if (data instanceof GetCodeBean){
            GetCodeBean bean = (GetCodeBean) data;
            if (bean.getCode() == 0){
                // Confirms the send using the masked current number.
                tvPhoneCode.setText("以发送至"+maskNumber);
                linOne.setVisibility(View.GONE);
                linTwo.setVisibility(View.VISIBLE);
                ToastUtils.show("发送成功");
                initCountDown();
            }
        }else if (data instanceof SuccesBean){
            SuccesBean successBean = (SuccesBean) data;
            if (successBean.getCode() == 0){
                lin_two.setVisibility(View.GONE);
                lin_there.setVisibility(View.VISIBLE);

                tvTherephone.setText("您的账号目前绑定的手机号是"+maskNumber+"，请输入您希望绑定的新手机号。");
            }
        }else if (data instanceof AllCategoryBean){
            AllCategoryBean allCategoryBean = (AllCategoryBean) data;
            if (allCategoryBean.getCode() == 0){
                lin_there.setVisibility(View.GONE);
                lin_four.setVisibility(View.VISIBLE);
                // The new number is shown in full, as typed.
                tv_new_phone_code.setText("以发送至"+et_phone.getText().toString());
                initNewCountDown();
            }
        }else if (data instanceof LoginBean){
            LoginBean successBean = (LoginBean) data;
            if (successBean.getCode() == 0){
              lin_four.setVisibility(View.GONE);
              lin_succes.setVisibility(View.VISIBLE);

            }
        }
    }

    private void initNewCountDown() {
        // 60 s countdown ticking every second; the label shows whole seconds left, e.g. l = 59400
        // gives "59s", and reverts to R.string.code when done.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tv_new_dow_code.setText(l / 1000 + "s");
            }
            @Override
            public void onFinish() {
                tv_new_dow_code.setText(R.string.code);
            }
        }.start();
    }

    private void initCountDown() {
        // Same 60 s countdown as initNewCountDown, but on the current-number step's label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tvDowCode.setText(l / 1000 + "s");
            }
            @Override
            public void onFinish() {
                tvDowCode.setText(R.string.code);
            }
        }.start();
    }

    public static boolean isMobile(String content) {
        // Pattern.matches needs the whole string to match, so extra characters before or after the
        // digits fail.
        return Pattern.matches(REGEX_MOBILE, content);
    }

    @Override
    public void error(String data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha client created in initView.
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
    }
}
