/*
 * Drives a phone login screen with two modes, SMS code and password, chosen by LOGIN_TYPE. Text
 * watchers on the phone, code and password fields call isClick, which enables the login button
 * only when the phone field and the field for the current mode both have text. onLoginClick
 * requires the agreement checkbox, then hands the phone and the code or password to LoginManager,
 * which answers through onLoginSuccess. A type-1 answer stores the token and asks the presenter
 * for user info, and the PersonalBean reply in success() finishes the login; a type-2 answer hands
 * off to enterprise choice. startCountDown requests an SMS code and starts the timer only once the
 * request succeeds.
 */
package com.example.infoxmed_android.activity.my.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.EnterpriseChoiceActivity;
import com.example.infoxmed_android.activity.my.login.manager.GetCodeManager;
import com.example.infoxmed_android.activity.my.login.manager.LoginManager;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.LoginBean;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.service.WebSocketManager;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.SharedPreferencesUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.AgreementTextView;
import com.example.infoxmed_android.weight.CountDownTimerTextView;
import com.example.infoxmed_android.wxapi.WXEntryActivity;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.my.user.PersonalBean;

import java.io.Serializable;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Acts as the click listener for the views wired in initView, as the MyView that receives
 * presenter replies, and as the LoginCallback that receives login results.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, MyView, LoginManager.LoginCallback {
    private ImageView ivBack;
    private TextView tvRegister;
    private TextView tvPasswordGetcode;
    private TextView tvQuickLogin;
    private TextView tvPasswordLogin;
    private TextView tvLogType;
    private LinearLayout linAgreement;
    private RelativeLayout rlCode;

    private RelativeLayout rlPassword;

    private ImageView ivDelPhone;
    private TextView tvLogin;
    private EditText etPhone,etCode, etPasswordCode;
    private TextView tvPhoneTitle;
    private CheckBox checkBoxAgree;
    private TextView agreementTextView;
    private ImageView ivTop;
    /**
     * Built during field initialisation with this activity as its view, so its replies come back
     * through success and error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Reused as the JSON body of the user-info request; it is cleared before each use so the body
     * is an empty object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private LoginManager loginManager;
    /**
     * 1 means SMS-code mode and 2 means password mode; it decides which field isClick checks,
     * which secret goes to performLogin, and which field fills the "code" bundle extra. Starts at
     * 1.
     */
    private int LOGIN_TYPE = 1;
    private CountDownTimerTextView mCountDownTimerTextView;
    private TextView mIpName;
    private LinearLayout mLinIpLogin;
    /**
     * Target passed to JumpUtil.mNewJump after a successful login; null when the launching intent
     * has no "classUrl" extra.
     */
    private String classUrl;

    @Override
    public int intiLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        classUrl = getIntent().getStringExtra("classUrl");

        etCode = (EditText) findViewById(R.id.et_code);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rlCode = (RelativeLayout) findViewById(R.id.rl_code);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        etPhone = (EditText) findViewById(R.id.et_phone);
        mIpName = findViewById(R.id.ip_name);
        checkBoxAgree = findViewById(R.id.checkBoxAgree);
        mLinIpLogin = findViewById(R.id.lin_ip_login);
        tvQuickLogin = (TextView) findViewById(R.id.tv_quick_login);
        agreementTextView = findViewById(R.id.agreementTextView);
        tvPasswordLogin = (TextView) findViewById(R.id.tv_password_login);
        ivTop = (ImageView) findViewById(R.id.iv_top);
        mCountDownTimerTextView = findViewById(R.id.countDownTimerTextView);
        rlPassword = (RelativeLayout) findViewById(R.id.rl_password);
        tvRegister = (TextView) findViewById(R.id.tv_register);
        tvPasswordGetcode = (TextView) findViewById(R.id.tv_password_getcode);
        etPasswordCode = (EditText) findViewById(R.id.et_password_code);
        tvLogType = (TextView) findViewById(R.id.tv_log_type);
        linAgreement = findViewById(R.id.lin_agreement);
        ivDelPhone = (ImageView) findViewById(R.id.iv_del_phone);
        tvPhoneTitle = (TextView) findViewById(R.id.tv_phone_title);
        CheckBox checkBoxAgree = findViewById(R.id.checkBoxAgree);



        tvPasswordGetcode.setOnClickListener(this);
        tvQuickLogin.setOnClickListener(this);
        tvPasswordLogin.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        ivDelPhone.setOnClickListener(this);
        ivTop.setOnClickListener(this);
        // Stays disabled until isClick finds both the phone field and the current mode's field
        // non-empty.
        tvLogin.setEnabled(false);

        // 添加输入框文字变化的监听
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the phone field has text; INVISIBLE keeps its
                // layout space. Every edit then re-runs isClick.
                if (!s.toString().isEmpty()) {
                    ivDelPhone.setVisibility(View.VISIBLE);
                } else {
                    ivDelPhone.setVisibility(View.INVISIBLE);
                }
                isClick();
            }
        });

        // 添加输入框文字变化的监听
        etPasswordCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits here re-run isClick, but isClick reads this password field only in mode 2.
                isClick();
            }
        });

        // 添加输入框文字变化的监听
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits here re-run isClick, but isClick reads this code field only in mode 1.
                isClick();
            }
        });

        // Built with the agreement text view and the checkbox looked up above; the reference is
        // not kept.
        new AgreementTextView(this,agreementTextView,checkBoxAgree);

        // 设置监听器以处理倒计时开始和结束时的事件
        mCountDownTimerTextView.setOnCountDownListener(new CountDownTimerTextView.OnCountDownListener() {
            @Override
            public void onCountDownStart() {
                // 倒计时开始时触发的操作
                LogUtil.d("mCountDownTimerTextView","倒计时开始时触发的操作");
            }

            @Override
            public void onCountDownFinish() {
                // 倒计时结束时触发的操作
                LogUtil.d("mCountDownTimerTextView","倒计时结束时触发的操作");
            }
        });
        ImageView wxLogin = findViewById(R.id.wx_login);
        wxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Subscribe
    public void onEventMainThread(WXEntryActivity.WxLoginEvent loginEvent) {

    }

    @Override
    public void initData() {
        // onLoginClick calls performLogin on this manager, so it depends on this line having run.
        loginManager = new LoginManager(this, this);
        // When the "vipIp" preferences mark the network as a partner IP, the IP-login panel is
        // shown with the partner name and the normal login button is hidden; otherwise the
        // reverse. For example, a stored name "X" produces "【X】已获IP认证，登录使用权益".
        if(SharedPreferencesUtil.getBoolean(this,"vipIp","isPartnerIp",false)) {
            mIpName.setText("【" + SharedPreferencesUtil.getString(this,"vipIp","isPartnerIpName","") + "】已获IP认证，登录使用权益");
            mLinIpLogin.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
        }else{
            mLinIpLogin.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void onClick(View view) {

        // Views whose ids are not listed fall through and are ignored.
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del_phone:
                etPhone.setText("");
                ivDelPhone.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_register:
                // When NoDoubleClick.check(1000) returns true the tap is dropped, so repeated taps
                // do not open the registration screen several times.
                if (NoDoubleClick.check(1000)) {
                    return;
                }
                DotUtile.addUserUA(this, getResources().getString(R.string.ua_register_button));
                Bundle bundle = new Bundle();
                // Registration opens with type 1. iv_top below opens the same screen the same way
                // but logs a different UA event.
                bundle.putInt("type",1);
                startActivity(NewUserRegistrationActivity.class,bundle);

                break;
            case R.id.tv_password_getcode:
                if (NoDoubleClick.check(1000)) {
                    return;
                }
                startActivity(RetrievePasswordActivity.class);
                break;
            case R.id.tv_quick_login:
                // Switches to code mode: shows the code row and the phone title, and offers the
                // password switch instead.
                LOGIN_TYPE = 1;
                tvQuickLogin.setVisibility(View.GONE);
                tvPasswordLogin.setVisibility(View.VISIBLE);
                rlPassword.setVisibility(View.GONE);
                rlCode.setVisibility(View.VISIBLE);
                tvPhoneTitle.setVisibility(View.VISIBLE);
                tvLogType.setText("手机验证码登录");


                break;
            case R.id.tv_password_login:
                // Switches to password mode. The phone title becomes INVISIBLE rather than GONE so
                // the layout keeps its space.
                LOGIN_TYPE = 2;
                tvPasswordLogin.setVisibility(View.GONE);
                rlCode.setVisibility(View.GONE);
                tvQuickLogin.setVisibility(View.VISIBLE);
                rlPassword.setVisibility(View.VISIBLE);
                tvPhoneTitle.setVisibility(View.INVISIBLE);
                tvLogType.setText("密码登录");


                break;
            case R.id.iv_top:
                if (NoDoubleClick.check(1000)) {
                    return;
                }
                DotUtile.addUserUA(this, getResources().getString(R.string.ua_Home_Registration));
                // Reuses the bundle variable declared in the tv_register case, which the shared
                // switch scope allows; a new Bundle is assigned before use.
                bundle = new Bundle();
                bundle.putInt("type",1);

                startActivity(NewUserRegistrationActivity.class,bundle);
                break;
        }
    }

    @Override
    public void success(Object object) {
        // Only PersonalBean replies are handled, which is the type requested in onLoginSuccess.
        // The steps are: store the user info, register the device, open the web socket, jump to
        // classUrl, broadcast SUCCESS_LOGIN, call isJumpPerfectin, broadcast UPDATE_SIGN_STATUS
        // and CHANGE_TODAY, fetch enterprise info, and finish.
        if (object instanceof PersonalBean) {
            SpzUtils.putUserInfo(((PersonalBean) object).getData());
            OkHttpUtil.putDevices(this);
            WebSocketManager.getInstance().initWebSocket();
            JumpUtil.mNewJump(LoginActivity.this, classUrl);
            EventMessageBean message = new EventMessageBean(null, EventBusCode.SUCCESS_LOGIN);
            EventBus.getDefault().post(message);
            SystemUtil.isJumpPerfectin(LoginActivity.this);
            EventMessageBean messages = new EventMessageBean(null, EventBusCode.UPDATE_SIGN_STATUS);
            EventMessageBean messagesPerson = new EventMessageBean(null, EventBusCode.CHANGE_TODAY);
            EventBus.getDefault().post(messages);
            EventBus.getDefault().post(messagesPerson);
            // Passes the application context, because this activity finishes on the next line.
            OkHttpUtil.getUserEnterpriseInfo(App.getContextObject());

            finish();

        }


    }


    //判断按钮是否可以点击
    private void isClick() {


        // The login button is enabled only when the phone field and the current mode's secret
        // field both have text. For example, in mode 2 with a phone entered but the password
        // empty, the button is disabled and shows the no_login shape. A LOGIN_TYPE other than 1 or
        // 2 leaves the button unchanged.
        if (LOGIN_TYPE == 1) {
            //验证码类型登录
            if (TextUtils.isEmpty(etCode.getText().toString()) || TextUtils.isEmpty(etPhone.getText().toString())) {
                //不能点击
                tvLogin.setEnabled(false);
                tvLogin.setBackgroundResource(R.drawable.no_login_text_shape);
            } else {
                ///可以点击
                tvLogin.setBackgroundResource(R.drawable.login_text_shape);
                tvLogin.setEnabled(true);
            }

        } else if (LOGIN_TYPE == 2) {
            //密码类型登录
            if (TextUtils.isEmpty(etPasswordCode.getText().toString()) || TextUtils.isEmpty(etPhone.getText().toString())) {
                //不能点击
                tvLogin.setEnabled(false);
                tvLogin.setBackgroundResource(R.drawable.no_login_text_shape);
            } else {
                ///可以点击
                tvLogin.setBackgroundResource(R.drawable.login_text_shape);
                tvLogin.setEnabled(true);
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen closes whenever a non-empty "token" is stored, such as one written by
        // onLoginSuccess, including when the user returns here after another screen finished the
        // login.
        if (SpzUtils.getString("token") != null && !SpzUtils.getString("token").isEmpty()) {
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK for request 1012 is handled. It repeats the SUCCESS_LOGIN broadcast
            // and isJumpPerfectin, but neither fetches user info nor finishes here.
            if (requestCode == 1012) {
                EventMessageBean message = new EventMessageBean(null, EventBusCode.SUCCESS_LOGIN);
                EventBus.getDefault().post(message);
                SystemUtil.isJumpPerfectin(LoginActivity.this);
            }
        }


    }

    /***
     *  获取验证码
     */
    public void startCountDown(View view) {
        // 获取验证码成功后开始倒计时
        getCodeManager = new GetCodeManager(this, new GetCodeManager.OnGetCodeListener() {
            @Override
            public void onGetCodeSuccess() {
                // 开始倒计时
                mCountDownTimerTextView.startCountDown();
            }

            @Override
            public void onGetCodeFailure(String errorMessage) {
                // 获取验证码失败，显示错误消息
                ToastUtil.showTextErrorToast(LoginActivity.this,errorMessage);
            }
        });
        getCodeManager.getCode(etPhone.getText().toString());
    }

    /**
     * Holds the most recent GetCodeManager. It is null until startCountDown first runs, which is
     * why onDestroy checks it.
     */
    private GetCodeManager getCodeManager;
    /***
     *  登录
     */
    public void onLoginClick(View view) {

        // All three fields are read, but only the code or the password is sent, depending on
        // LOGIN_TYPE.
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String password = etPasswordCode.getText().toString();
        // 检查复选框是否被选中
        if (checkBoxAgree.isChecked()) {
            // 执行登录操作
            loginManager.performLogin(LOGIN_TYPE, phone, LOGIN_TYPE == 1 ? code : password);
        } else {
            // 复选框未选中，显示动画
            Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
            linAgreement.startAnimation(shakeAnimation);
        }
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        // Type 1 is a single account: the token and trial-VIP flag are saved and user info is
        // requested, with the reply arriving in success(). Type 2 means several enterprises: the
        // phone, the current secret under "code" and the enterprise list go to
        // EnterpriseChoiceActivity, and this screen finishes. Any other type does nothing.
        int type = loginBean.getData().getType();
        if (type == 1) {
            SpzUtils.putString("token", loginBean.getData().getObj().getToken());
            SpzUtils.putBoolean("isShowTrialVipTips", loginBean.getData().getObj().isShowTrialVipTips());
            map.clear();
            // The map was just cleared, so the body sent is the JSON "{}".
            presenter.getpost("user/getUserInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), PersonalBean.class);


        } else if (type == 2) {
            // 多个企业，进入企业选择
            Bundle bundle = new Bundle();
            bundle.putString("phone", etPhone.getText().toString());
            if (LOGIN_TYPE ==1){
                bundle.putString("code", etCode.getText().toString());

            }else if (LOGIN_TYPE ==2){
                bundle.putString("code", etPasswordCode.getText().toString());
            }
            // The cast throws ClassCastException at runtime if the returned list type is not
            // Serializable.
            bundle.putSerializable("data", (Serializable) loginBean.getData().getList());
            startActivity(EnterpriseChoiceActivity.class, bundle);
            finish();

        }
    }

    @Override
    public void onLoginFailure(String errorMessage) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the LoginManager reference along with the screen.
        if(loginManager!=null){
            loginManager = null;
        }
        if (mCountDownTimerTextView!=null){
            // Stops the countdown so it does not outlive the screen.
            mCountDownTimerTextView.stopCountDown();

        }
        if (getCodeManager!=null){
            // Destroys only the latest GetCodeManager, since each startCountDown call replaces the
            // reference.
            getCodeManager.destroy();
        }

    }
}
