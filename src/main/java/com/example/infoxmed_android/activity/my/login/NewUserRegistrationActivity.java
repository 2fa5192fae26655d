/*
 * Runs a three-panel sign-up screen: a phone-entry panel, a code-and-password panel and a success
 * panel, switched by view visibility. Tapping next validates the phone and agreement box and asks
 * the server whether the number is registered. Registering by password, and later fetching the
 * user profile, both go through the same presenter, whose success callback branches on the type of
 * the returned bean. The phone captured on the first panel is reused by the code request and the
 * registration request, so next step must run before either. The shared map is cleared and
 * refilled before every request.
 */
package com.example.infoxmed_android.activity.my.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.manager.GetCodeManager;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.bean.LoginBean;
import com.example.infoxmed_android.bean.my.RegisterBean;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.service.WebSocketManager;
import com.example.infoxmed_android.util.ButtonUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.RegexUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ClearableEditText;
import com.example.infoxmed_android.weight.CountDownTimerTextView;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.my.user.PersonalBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

// 用户注册
public class NewUserRegistrationActivity extends BaseActivity implements View.OnClickListener, MyView {

    private ClearableEditText mEtPhone;
    private TextView mTvNextStep;
    /**
     * Constructed with this activity as its view, so every request's result comes back through
     * success or error below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private CheckBox mCbSelected;
    private TextView mTvService;
    private LinearLayout mLinAgreement;
    private TextView mTvPhone;
    private CountDownTimerTextView mCountDownTimerTextView;
    private ClearableEditText mEtCode;
    private ClearableEditText mEtNewPassword;
    private ClearableEditText mEtConfirmNewPassword;
    private TextView mTvSure;
    private LinearLayout mLinFirst;
    private LinearLayout mLinSecond;
    /**
     * Set only when next step is tapped; startCountDown and the registration request both read it
     * afterwards.
     */
    private String phone;
    private RelativeLayout mRelativeModifiedSuccess;
    private TextView mTvLogin;
    /**
     * One map reused as the JSON body for every request, so each request clears it first to drop
     * keys left by the previous one.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Holds the registration response between the success panel appearing and the login tap that
     * caches its token.
     */
    private LoginBean.DataBean loginBeanData;
    /**
     * Created anew on each code request and released in onDestroy.
     */
    private GetCodeManager getCodeManager;

    @Override
    public int intiLayout() {
        return R.layout.activity_clinical_case;
    }

    @Override
    public void initView() {
        // The title bar's back icon closes the screen from any panel.
        new TitleBuilder(this).setTitleText("新用户注册").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Views for all three panels are looked up at once because the panels live in one layout
        // and are only shown or hidden.
        mEtPhone = (ClearableEditText) findViewById(R.id.et_phone);
        mLinFirst = (LinearLayout) findViewById(R.id.lin_first);
        mTvNextStep = (TextView) findViewById(R.id.tv_next_step);
        mCbSelected = (CheckBox) findViewById(R.id.cb_selected);
        mTvService = (TextView) findViewById(R.id.tv_service);
        mLinAgreement = (LinearLayout) findViewById(R.id.lin_agreement);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mCountDownTimerTextView = (CountDownTimerTextView) findViewById(R.id.countDownTimerTextView);
        mEtCode = (ClearableEditText) findViewById(R.id.et_code);
        mEtNewPassword = (ClearableEditText) findViewById(R.id.et_new_password);
        mEtConfirmNewPassword = (ClearableEditText) findViewById(R.id.et_confirm_new_password);
        mLinSecond = (LinearLayout) findViewById(R.id.lin_second);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mTvLogin = (TextView) findViewById(R.id.tv_login);
        mRelativeModifiedSuccess = (RelativeLayout) findViewById(R.id.relative_modified_success);
    }

    @Override
    public void initData() {
        // The next-step and login buttons get listeners here, but the confirm button does not;
        // refresh attaches it only once all three second-panel fields hold text.
        initService();
        initTextChanged();
        mTvNextStep.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next_step:
                // Ignores a repeated tap on next step so the registered-check request is not sent
                // twice.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_next_step)) {
                    return;
                }
                phone = mEtPhone.getText().toString();
                // Input that is not exactly 11 characters does nothing, with no message; the
                // button colour change in the phone watcher is only a visual hint.
                if (phone != null && phone.length() == 11) {
                    // An unchecked agreement box shakes the agreement row and stops here, before
                    // the number format is checked.
                    if (!mCbSelected.isChecked()) {
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
                        mLinAgreement.startAnimation(animation);
                        return;
                    }
                    // An 11-character value can still fail the mobile pattern, for example 11
                    // letters, and then only the toast appears.
                    if (RegexUtil.isMobileNumber(phone)) {
                        map.clear();
                        map.put("phone", phone);
                        // Posts {"phone": ...} as UTF-8 JSON; the reply is parsed as RegisterBean
                        // and handled in success.
                        presenter.getpost("user/isRegister", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), RegisterBean.class);
                    } else {
                        Toast.makeText(this, PLEASE_PHONE_NUMBER, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_sure:
                // Second guard against repeated taps on the confirm button, using a 1000 interval.
                if (NoDoubleClick.check(1000)) {
                    return;
                }
                String newPassword = mEtNewPassword.getText().toString();
                String confirmNewPassword = mEtConfirmNewPassword.getText().toString();
                // Both entries are checked against the password rule separately, so two matching
                // entries that break the rule get the rule message, not the mismatch one.
                boolean password = RegexUtil.isPassword(newPassword);
                boolean isSpecifiedPassword = RegexUtil.isPassword(confirmNewPassword);
                if (!password || !isSpecifiedPassword) {
                    Toast.makeText(this, PASSWORD_NOT_SPECIFIED, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The code itself is not checked here; refresh only guarantees it is non-empty.
                String code = mEtCode.getText().toString();
                if (newPassword.equals(confirmNewPassword)) {
                    map.clear();
                    // Uses the phone saved at next step, so the registration goes to the number
                    // the server just reported as unregistered.
                    map.put("phone", phone);
                    map.put("enterpriseId", "0");
                    map.put("passWord", newPassword);
                    map.put("verifyCode", code);
                    map.put("registerFrom", "Android-手机号密码注册");
                    // The reply is parsed as LoginBean; a code of 0 moves to the success panel.
                    presenter.getpost("user/registerByPassword", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LoginBean.class);
                } else {
                    Toast.makeText(this, PASSWORD_MISMATCH, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_login:
                // The token and trial-tips flag are cached only when a registration reply was
                // stored; the profile request is sent either way.
                if (loginBeanData != null) {
                    //缓存Token
                    SpzUtils.putString("token", loginBeanData.getObj().getToken());
                    //缓存是否显示试用VIP弹窗
                    SpzUtils.putBoolean("isShowTrialVipTips", loginBeanData.getObj().isShowTrialVipTips());
                }
                // Cleared so the profile request body is an empty JSON object.
                map.clear();
                presenter.getpost("user/getUserInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), PersonalBean.class);
                break;
        }
    }

    private static final String PLEASE_PHONE_NUMBER = "请输入正确的手机号";
    private static final String PASSWORD_NOT_SPECIFIED = "密码不规范，重新输入";
    private static final String PASSWORD_MISMATCH = "两次密码输入不一致";

    /**
     * Failed requests show nothing on this screen and leave the current panel in place.
     */
    @Override
    public void error(String result) {

    }

    @Override
    public void success(Object modelBean) {
        // All three requests share this callback, so the bean type tells which step answered.
        if (modelBean instanceof RegisterBean) {
            // True means the number already has an account.
            boolean data = (Boolean) ((RegisterBean) modelBean).getData();
            if (data) {
                // Confirming the dialog closes this screen so the user can go and log in.
                ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(this, "温馨提示", "该手机号已注册，请前往登录", "取消", "确定");
                serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        finish();
                    }
                });
                serviceAlertDialog.show();
            } else {
                // Number is free: hide the first panel and show the code-and-password panel.
                mLinFirst.setVisibility(View.GONE);
                mRelativeModifiedSuccess.setVisibility(View.GONE);
                mLinSecond.setVisibility(View.VISIBLE);
                // Masks the middle four digits, e.g. 13812345678 gives 138 + **** + 5678 from
                // substring(0,3) and substring(7,11).
                mTvPhone.setText(phone != null && phone.length() == 11 ? "将发送验证码至您的手机号" + (phone.substring(0, 3)) + "****" + (phone.substring(7, phone.length())) : "");
            }
        } else if (modelBean instanceof LoginBean) {
            LoginBean loginBean = (LoginBean) modelBean;
            if (loginBean.getCode() == 0) {
                // Saved for the login tap, which caches its token before fetching the profile.
                loginBeanData = loginBean.getData();
                mLinFirst.setVisibility(View.GONE);
                mLinSecond.setVisibility(View.GONE);
                mRelativeModifiedSuccess.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showTextErrorToast(this, loginBean.getMsg());
            }
        } else if (modelBean instanceof PersonalBean) {
            PersonalBean personalBean = (PersonalBean) modelBean;
            if (personalBean.getCode() == 0) {
                // Login completion order: store the profile, register the device, open the web
                // socket, broadcast the login event, run the jump check, then close.
                SpzUtils.putUserInfo(personalBean.getData());
                OkHttpUtil.putDevices(NewUserRegistrationActivity.this);
                WebSocketManager.getInstance().initWebSocket();
                EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.SUCCESS_LOGIN);
                EventBus.getDefault().post(eventMessageBean);
                SystemUtil.isJumpPerfectin(this);
                finish();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK for request code 1012 this runs the same finish steps as the profile path,
        // without storing a profile or opening the socket.
        if (resultCode == RESULT_OK && requestCode == 1012) {
            EventMessageBean event = new EventMessageBean(null, EventBusCode.SUCCESS_LOGIN);
            EventBus.getDefault().post(event);
            SystemUtil.isJumpPerfectin(this);
            finish();
        }
    }


    private void refresh() {
        // The confirm button turns active only when code, new password and confirm password all
        // hold text.
        if (!(mEtCode.getText().toString() == null || mEtCode.getText().toString().isEmpty()) && !(mEtNewPassword.getText().toString() == null || mEtNewPassword.getText().toString().isEmpty()) && !(mEtConfirmNewPassword.getText().toString() == null || mEtConfirmNewPassword.getText().toString().isEmpty())) {
            // Enabling is done by attaching the click listener; with it removed, taps on the grey
            // button do nothing.
            mTvSure.setOnClickListener(this);
            mTvSure.setBackgroundResource(R.drawable.lassification_true_shape);
        } else {
            mTvSure.setOnClickListener(null);
            mTvSure.setBackgroundResource(R.drawable.send_register_shape);
        }
    }

    /**
     * Each call builds a new manager; the countdown starts only once the code request succeeds,
     * and a failure shows the server message instead.
     */
    public void startCountDown(View view) {
        getCodeManager = new GetCodeManager(this, new GetCodeManager.OnGetCodeListener() {
            @Override
            public void onGetCodeSuccess() {
                mCountDownTimerTextView.startCountDown();
            }

            @Override
            public void onGetCodeFailure(String message) {
                ToastUtil.showTextErrorToast(NewUserRegistrationActivity.this, message);
            }
        });
        // Sends the code to the phone saved at next step.
        getCodeManager.getCode(phone);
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
                String str = s.toString();
                // Only recolours next step at 11 characters; the click handler repeats the length
                // check itself.
                if (str.length() == 11) {
                    mTvNextStep.setBackgroundResource(R.drawable.lassification_true_shape);
                } else {
                    mTvNextStep.setBackgroundResource(R.drawable.send_register_shape);
                }
            }
        });
        // Each of the three second-panel fields re-runs refresh on every change, so clearing any
        // one of them disables the confirm button again.
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        mEtNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        mEtConfirmNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    private void initService() {
        // Builds the agreement sentence as a prefix followed by three linked titles joined by " 和
        // ".
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("我已阅读并同意Info X Med");
        SpannableString userProtocol = new SpannableString("《用户服务协议》");
        SpannableString privacyPolicy = new SpannableString("《隐私条款》");
        SpannableString serviceAgreement = new SpannableString("《服务协议》");
        // Each link opens BaseWebViewActivity, passing its page address in the bundle under the
        // key "url".
        ClickableSpan userProtocolClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "https://h5.sample-app.example/app/user.html");
                IntentUtils.getIntents().Intent(NewUserRegistrationActivity.this, BaseWebViewActivity.class, bundle1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4B639F")); // 设置字体颜色
                // Link colour is set here and the default underline removed.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "https://h5.sample-app.example/app/privacy.html");
                IntentUtils.getIntents().Intent(NewUserRegistrationActivity.this, BaseWebViewActivity.class, bundle1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4B639F")); // 设置字体颜色
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan serviceAgreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "https://h5.sample-app.example/app/gongXiang.html");
                IntentUtils.getIntents().Intent(NewUserRegistrationActivity.this, BaseWebViewActivity.class, bundle1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4B639F")); // 设置字体颜色
                ds.setUnderlineText(false);
            }
        };
        // Each span covers its whole bracketed title, from 0 to the string's length, so tapping
        // any character opens that page.
        userProtocol.setSpan(userProtocolClickableSpan, 0, userProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(privacyPolicyClickableSpan, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceAgreement.setSpan(serviceAgreementClickableSpan, 0, serviceAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(userProtocol);
        spannableBuilder.append(" 和 ");
        spannableBuilder.append(privacyPolicy);
        spannableBuilder.append(" 和 ");
        spannableBuilder.append(serviceAgreement);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        mTvService.setMovementMethod(LinkMovementMethod.getInstance());
        mTvService.setHighlightColor(android.R.color.transparent);
        mTvService.setText(spannableBuilder);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no code was ever requested, so destroy only runs when startCountDown created a
        // manager.
        if (getCodeManager != null) {
            getCodeManager.destroy();
        }
    }
}
