/*
 * Lets the signed-in user set a new password with an SMS code sent to the phone number stored in
 * SpzUtils. startCountDown asks GetCodeManager to send the code and starts the on-screen timer
 * only after the send succeeds. While the code, new-password and confirm fields are filled,
 * refresh() keeps the confirm button wired to onClick, which validates both passwords and posts
 * "user/resetPassword" through the presenter. The reply comes back in success(), which either
 * swaps in the success panel or shows the server's message.
 */
package com.example.infoxmed_android.activity.my;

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
import com.example.infoxmed_android.persenter.MyPresenterImpl;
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

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, MyView {
    private TextView mTvSure;

    private CountDownTimerTextView mCountDownTimerTextView;
    private TextView mTvPhone;
    private ClearableEditText mEtCode;
    private ClearableEditText mEtNewPassword;
    private ClearableEditText mEtConfirmNewPassword;
    private LinearLayout mLinSecond;
    private LinearLayout mLinModifiedSuccess;
    private GetCodeManager getCodeManager;
    /**
     * Built with this activity as its MyView, so replies to getpost requests come back through
     * success() and error() below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Reused for every submit; onClick clears it before filling, so no keys from an earlier
     * attempt are sent again.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Read once in initData; used for the masked hint, the code request in startCountDown and the
     * reset request body.
     */
    private String phone;

    @Override
    public int intiLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("修改密码").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvPhone = findViewById(R.id.tv_phone);

        mCountDownTimerTextView = findViewById(R.id.countDownTimerTextView);
        mEtCode = findViewById(R.id.et_code);
        mEtNewPassword = findViewById(R.id.et_new_password);
        mEtConfirmNewPassword = findViewById(R.id.et_confirm_new_password);
        mLinSecond = findViewById(R.id.lin_second);
        mTvSure = findViewById(R.id.tv_sure);
        mLinModifiedSuccess = findViewById(R.id.lin_modified_success);
    }

    @Override
    public void initData() {
        phone = SpzUtils.getString("phone", "");
        initTextChanged();
        // Only an 11-character value is masked: its first three characters, four stars, then the
        // characters from index 7 to the end (the last four). Any other length, including the
        // empty default, leaves the hint blank, which also keeps substring inside range.
        mTvPhone.setText((phone != null && phone.length() == 11) ? ("将发送验证码至您的手机号" + phone.substring(0, 3) + "****" + phone.substring(7, phone.length())) : "");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // A true result from NoDoubleClick.check(1000) drops the tap before any validation
                // or request is made.
                if (NoDoubleClick.check(1000)) {
                    return;
                } else {
                    String newPassword = mEtNewPassword.getText().toString();
                    String confirmPassword = mEtConfirmNewPassword.getText().toString();
                    // Both entries must pass RegexUtil.isPassword before they are compared, so a
                    // malformed pair gets the format toast even when the two entries match.
                    if (!RegexUtil.isPassword(newPassword) || !RegexUtil.isPassword(confirmPassword)) {
                        Toast.makeText(this, "密码不规范，重新输入", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The code is sent as typed; refresh() only guarantees it is non-empty, and
                    // its format is not checked here.
                    String code = mEtCode.getText().toString();
                    if (newPassword.equals(confirmPassword)) {
                        map.clear();
                        map.put("enterpriseId", SpzUtils.getString("enterpriseId"));
                        map.put("phone", phone);
                        map.put("passWord", newPassword);
                        map.put("verifyCode", code);
                        // The map becomes a JSON body; the server's answer arrives in success() as
                        // a SuccesBean.
                        presenter.getpost("user/resetPassword", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                String.valueOf(new JSONObject(map))), SuccesBean.class);
                    } else {
                        Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean) {
            SuccesBean bean = (SuccesBean) data;
            // Code 0 hides the form panel and shows the success panel; any other code keeps the
            // form and shows the server's message.
            if (bean.getCode() == 0) {
                mLinSecond.setVisibility(View.GONE);
                mLinModifiedSuccess.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showTextErrorToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void error(String error) {

    }

    /**
     * Runs on every text change in the three fields. Only while all three are non-empty does the
     * confirm button get this activity as its click listener and the active background; emptying
     * any field detaches the listener again, which keeps onClick from running with an empty field.
     */
    private void refresh() {
        if ((mEtCode.getText().toString() == null || mEtCode.getText().toString().isEmpty())
                || (mEtNewPassword.getText().toString() == null || mEtNewPassword.getText().toString().isEmpty())
                || (mEtConfirmNewPassword.getText().toString() == null || mEtConfirmNewPassword.getText().toString().isEmpty())) {
            mTvSure.setOnClickListener(null);
            mTvSure.setBackgroundResource(R.drawable.send_register_shape);
        } else {
            mTvSure.setOnClickListener(this);
            mTvSure.setBackgroundResource(R.drawable.lassification_true_shape);
        }
    }

    /**
     * A new GetCodeManager is created on each call; the countdown starts only when the manager
     * reports success, and a failure shows its message without starting the timer.
     */
    public void startCountDown(View view) {
        getCodeManager = new GetCodeManager(this, new GetCodeManager.OnGetCodeListener() {
            @Override
            public void onGetCodeSuccess() {
                mCountDownTimerTextView.startCountDown();
            }

            @Override
            public void onGetCodeFailure(String errorMessage) {
                ToastUtil.showTextErrorToast(ChangePasswordActivity.this, errorMessage);
            }
        });
        getCodeManager.getCode(phone);
    }

    /**
     * Hooks the same refresh() onto all three fields; the empty before/after callbacks are only
     * there because TextWatcher requires them.
     */
    private void initTextChanged() {
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getCodeManager stays null until startCountDown has run, hence the check before releasing
        // it.
        if (getCodeManager != null) {
            getCodeManager.destroy();
        }
    }
}
