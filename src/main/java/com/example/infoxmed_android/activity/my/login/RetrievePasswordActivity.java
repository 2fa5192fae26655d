/*
 * Runs a three-panel password reset: a phone-entry panel, a panel for the code and new password,
 * and a success panel. Tapping next step checks the number and posts user/isRegister. success()
 * receives the RegisterBean and, if the number is registered, switches to the second panel and
 * shows the masked number. startCountDown asks GetCodeManager to send a code to the stored phone
 * and starts the countdown when that succeeds. The confirm button is only wired once all three
 * second-panel fields are non-empty, and a reset reply with code 0 switches to the success panel.
 */
package com.example.infoxmed_android.activity.my.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.manager.GetCodeManager;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.my.RegisterBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.ButtonUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.RegexUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ClearableEditText;
import com.example.infoxmed_android.weight.CountDownTimerTextView;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RetrievePasswordActivity extends BaseActivity implements View.OnClickListener, MyView {
    private TextView mTvNextStep;
    /**
     * The presenter is built with this activity as its view, so replies to both the isRegister and
     * resetPassword requests arrive in success() or error().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Reused as the JSON body for both requests and cleared before each one, so the isRegister
     * phone entry never carries extra keys and the reset body holds only its four keys.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ClearableEditText mEtPhone;
    private LinearLayout mLinFirst;
    private TextView mTvPhone;
    private CountDownTimerTextView mCountDownTimerTextView;
    /**
     * Captured when next step is tapped; the masked display, the code request and the reset
     * request all read this value, not the edit text, so later edits to the phone field are not
     * picked up.
     */
    private String phone;
    /**
     * 输入验证码
     */
    private ClearableEditText mEtCode;
    /**
     * 密码
     */
    private ClearableEditText mEtNewPassword;
    private ClearableEditText mEtConfirmNewPassword;
    private LinearLayout mLinSecond;
    private TextView mTvSure;
    private LinearLayout mLinModifiedSuccess;
    /**
     * Replaced on every startCountDown call and kept so onDestroy can release its captcha client.
     */
    private GetCodeManager getCodeManager;

    @Override
    public int intiLayout() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("忘记密码").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mEtPhone = (ClearableEditText) findViewById(R.id.et_phone);
        mLinFirst = (LinearLayout) findViewById(R.id.lin_first);
        mTvNextStep = (TextView) findViewById(R.id.tv_next_step);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mCountDownTimerTextView = (CountDownTimerTextView) findViewById(R.id.countDownTimerTextView);
        mEtCode = (ClearableEditText) findViewById(R.id.et_code);
        mEtNewPassword = (ClearableEditText) findViewById(R.id.et_new_password);
        mEtConfirmNewPassword = (ClearableEditText) findViewById(R.id.et_confirm_new_password);
        mLinSecond = (LinearLayout) findViewById(R.id.lin_second);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mLinModifiedSuccess = (LinearLayout) findViewById(R.id.lin_modified_success);

    }

    @Override
    public void initData() {
        // Only next step is wired here; tv_sure gets its listener from refresh() once the code and
        // both password fields hold text.
        mTvNextStep.setOnClickListener(this);
        initTextChanged();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next_step:
                // The fast-double-click check is keyed by the view id, so repeated quick taps send
                // only one isRegister request.
                if (!(ButtonUtils.isFastDoubleClick(R.id.tv_next_step))) {
                    phone = mEtPhone.getText().toString();
                    // The length is checked before the regex and fails silently: a 10-digit entry
                    // such as 1380013800 shows no toast, while an 11-digit number the regex
                    // rejects gets the "wrong number" toast.
                    if (phone == null || phone.length() != 11) {
                        return;
                    }
                    Boolean phoneBoolean = RegexUtil.isMobileNumber(phone);
                    if (phoneBoolean) {
                        //查询手机号是否已注册
                        map.clear();
                        map.put("phone", phone);
                        // Posts a body such as {"phone":"13800138000"} and asks for the reply to
                        // be parsed as RegisterBean, which success() uses to tell this reply from
                        // the reset reply.
                        presenter.getpost("user/isRegister", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), RegisterBean.class);

                    } else {
                        Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            case R.id.tv_sure:
                // A true result from NoDoubleClick.check(1000) drops this tap before any
                // validation or request.
                if (NoDoubleClick.check(1000)) {
                    return;
                }
                String password = mEtNewPassword.getText().toString();
                String confrimpassword = mEtConfirmNewPassword.getText().toString();
                // Both entries must pass RegexUtil.isPassword before they are compared; the empty
                // branch just lets a valid pair fall through to the match check.
                if (RegexUtil.isPassword(password) && RegexUtil.isPassword(confrimpassword)) {

                } else {
                    Toast.makeText(RetrievePasswordActivity.this, "密码不规范，重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The code is sent as typed; refresh() only guarantees it is non-empty.
                String code = mEtCode.getText().toString();


                //确认修改
                if (password.equals(confrimpassword)) {
                    // The reset body combines the stored enterpriseId preference, the phone from
                    // step one, the new password and the typed code.
                    map.clear();
                    map.put("enterpriseId", SpzUtils.getString("enterpriseId"));
                    map.put("phone", phone);
                    map.put("passWord", password);
                    map.put("verifyCode", code);
                    //修改密码
                    presenter.getpost("user/resetPassword", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
                } else {
                    Toast.makeText(RetrievePasswordActivity.this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void error(String info) {

    }

    @Override
    public void success(Object o) {

        // Both requests share one presenter, so the reply type decides which step finished.
        if (o instanceof RegisterBean) {
            // The reply data is cast to Boolean and unboxed; true means the number is registered
            // and the flow may continue.
            boolean date1 = (Boolean) ((RegisterBean) o).getData();
            //判断是否注册过
            if (date1) {
                mLinFirst.setVisibility(View.GONE);
                mLinModifiedSuccess.setVisibility(View.GONE);
                mLinSecond.setVisibility(View.VISIBLE);
                // Masks the middle four digits: for 13800138000, substring(0,3) is "138" and
                // substring(7,11) is "8000", giving "138****8000". Any phone that is null or not
                // 11 long shows an empty string.
                mTvPhone.setText(phone != null && phone.length() == 11 ? "将发送验证码至您的手机号" + phone.substring(0, 3) + "****" + phone.substring(7, phone.length() - 0) : "");
            } else {
                Toast.makeText(RetrievePasswordActivity.this, "手机号未注册,请先注册", Toast.LENGTH_SHORT).show();

            }
        } else if (o instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) o;
            // A server code of 0 means the password was reset; any other code shows the server
            // message and leaves the second panel visible so the user can retry.
            if (succesBean.getCode() == 0) {
                mLinFirst.setVisibility(View.GONE);
                mLinSecond.setVisibility(View.GONE);
                mLinModifiedSuccess.setVisibility(View.VISIBLE);
            } else {
                com.example.infoxmed_android.util.ToastUtil.showTextErrorToast(RetrievePasswordActivity.this, succesBean.getMsg());
            }
        }
    }

    /**
     * Called from the three second-panel watchers on every edit. When any field is empty, the
     * listener is removed and the grey background is set, so the tv_sure branch of onClick can
     * only run with all three fields filled.
     */
    private void refresh() {
        if (mEtCode.getText().toString() == null || mEtCode.getText().toString().isEmpty() ||
                mEtNewPassword.getText().toString() == null || mEtNewPassword.getText().toString().isEmpty() ||
                mEtConfirmNewPassword.getText().toString() == null || mEtConfirmNewPassword.getText().toString().isEmpty()
        ) {

            mTvSure.setOnClickListener(null);
            mTvSure.setBackgroundResource(R.drawable.send_register_shape);
        } else {
            mTvSure.setOnClickListener(this);
            mTvSure.setBackgroundResource(R.drawable.lassification_true_shape);
        }
    }


    /**
     * Builds a new GetCodeManager each time. The manager checks the phone again, runs the captcha
     * and posts the send request, and onGetCodeSuccess fires only when the server answers with
     * code 0. That call starts the countdown view, while failures are shown as error toasts.
     */
    public void startCountDown(View view) {
        getCodeManager = new GetCodeManager(this, new GetCodeManager.OnGetCodeListener() {
            @Override
            public void onGetCodeSuccess() {
                mCountDownTimerTextView.startCountDown();
            }

            @Override
            public void onGetCodeFailure(String errorMessage) {
                com.example.infoxmed_android.util.ToastUtil.showTextErrorToast(RetrievePasswordActivity.this, errorMessage);

            }
        });
        // Uses the phone stored in step one; if it is still null, GetCodeManager reports the
        // empty-number failure, because TextUtils.isEmpty treats null as empty.
        getCodeManager.getCode(phone);

    }
 @Override
    protected void onDestroy() {
        super.onDestroy();
      // The field stays null if no code was ever requested.
      if (getCodeManager!=null){
          getCodeManager.destroy();
      }
    }
    private void initTextChanged() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes with length, and next step stays clickable at any
                // length; onClick still rejects numbers that are not 11 long.
                if (s.toString().length() == 11) {
                    mTvNextStep.setBackgroundResource(R.drawable.lassification_true_shape);
                } else {
                    mTvNextStep.setBackgroundResource(R.drawable.send_register_shape);
                }
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to the code re-runs refresh() so the confirm button tracks whether
                // all three fields are filled.
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same re-check for the new-password field.
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtConfirmNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same re-check for the confirmation field.
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
