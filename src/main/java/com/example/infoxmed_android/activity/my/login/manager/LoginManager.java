/*
 * Validates login input, then logs in by SMS code (flag 1) directly or by password (flag 2) after
 * a captcha challenge. Both paths post through one presenter whose replies arrive in success() or
 * error() and are forwarded to LoginCallback. A single map is cleared and refilled as each request
 * body. The static captcha config is shared with GetCodeManager.
 */
package com.example.infoxmed_android.activity.my.login.manager;

import android.content.Context;
import android.text.TextUtils;

import com.example.infoxmed_android.bean.LoginBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.RegexUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager implements MyView {

    private Context mContext;
    private LoginCallback loginCallback;
    /**
     * One map is reused for every request and cleared before it is filled, so keys from a previous
     * attempt never leak into the next body.
     */
    private Map<String, String> map;
    private GTCaptcha4Client gtCaptcha4Client;
    private MyPresenterImpl presenter;
    /**
     * Public and static so GetCodeManager can set up its own captcha client with identical
     * settings.
     */
    public static GTCaptcha4Config config = new GTCaptcha4Config.Builder()
            .setDebug(false)         // 关闭调试模式
            .setLanguage("zh")       // 设置语言
            .setTimeOut(10 * 1000)   // 设置超时时间
            .setCanceledOnTouchOutside(false) // 点击空白不关闭弹窗
            .build();
    public LoginManager(Context context, LoginCallback loginCallback) {
        this.mContext = context;
        this.loginCallback = loginCallback;
        this.map = new HashMap<>();
        gtCaptcha4Client = GTCaptcha4Client.getClient(mContext).init("YOUR_GEETEST_CAPTCHA_ID",config);
        presenter = new MyPresenterImpl(this);
    }

    /**
     * Checks run in order (phone, then code or password, then the checkbox), and the first failure
     * stops the call. The check methods show their own toast, and the callback gets a separate
     * English message. A flag other than 1 or 2 passes validation but sends nothing and fires no
     * callback.
     */
    public void performLogin(int flag, String phone, String password) {
        if (!checkMobile(phone)) {
            loginCallback.onLoginFailure("Invalid phone number");
            return;
        }

        if (!checkCode(password, flag)) {
            loginCallback.onLoginFailure("Invalid verification code/password");
            return;
        }

        if (!isChecked()) {
            loginCallback.onLoginFailure("Checkbox not checked");
            return;
        }
        if (flag == 1) {
            performLoginByVerifyCode(phone, password);
        } else if (flag == 2) {
            performLoginByPassword(phone, password);
        }
    }

    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不能为空");
            return false;
        }
        if (!RegexUtil.isMobileNumber(mobile)) {
            ToastUtils.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is checked; the flag picks the toast wording, with 1 meaning code and
     * anything else meaning password.
     */
    private boolean checkCode(String code, int flag) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(flag == 1 ? "验证码不能为空" : "密码不能为空");
            return false;
        }

        return true;
    }

    private boolean isChecked() {
        // 检查checkbox是否被勾选
        return true; // 假设checkbox已被勾选
    }

    /**
     * Code login skips the captcha and posts straight to user/login, tagging the request with a
     * registerFrom value.
     */
    private void performLoginByVerifyCode(String phone, String verifyCode) {
        map.clear();
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        map.put("registerFrom", "Android-手机号验证码注册");
        presenter.getpost("user/login", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LoginBean.class);
    }

    /**
     * The password is posted only after the captcha passes, together with the captcha result
     * fields. A rejected challenge and a client failure both report the same message. A malformed
     * result is only printed and gives the caller no callback.
     */
    private void performLoginByPassword(String phone, String password) {
        //进行二次验证
        gtCaptcha4Client.addOnSuccessListener(new GTCaptcha4Client.OnSuccessListener() {
              @Override
              public void onSuccess(boolean b, String s) {
                  try {
                      if (b) {
                          JSONObject jsonObject = new JSONObject(s);
                          map.clear();
                          map.put("phone", phone);
                          map.put("captchaId", jsonObject.getString("captcha_id"));
                          map.put("captchaOutput", jsonObject.getString("captcha_output"));
                          map.put("genTime", jsonObject.getString("gen_time"));
                          map.put("lotNumber", jsonObject.getString("lot_number"));
                          map.put("passToken", jsonObject.getString("pass_token"));
                          map.put("passWord", password);
                          presenter.getpost("user/loginByPassword", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LoginBean.class);
                      } else {
                          loginCallback.onLoginFailure("Captcha verification failed");
                      }
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
              }
          }).addOnFailureListener(new GTCaptcha4Client.OnFailureListener() {
              @Override
              public void onFailure(String s) {
                  loginCallback.onLoginFailure("Captcha verification failed");
              }
          }).verifyWithCaptcha();
      }

    public interface LoginCallback {
        void onLoginSuccess(LoginBean loginBean);

        void onLoginFailure(String errorMessage);
    }

    @Override
    public void error(String info) {
        // Network or presenter errors go straight to the caller as a login failure.
        loginCallback.onLoginFailure(info);
    }

    @Override
    public void success(Object o) {
        if (o instanceof LoginBean) {
            LoginBean loginBean = (LoginBean) o;
            // Code 0 hands the whole bean to onLoginSuccess; any other code is only toasted, so
            // the caller gets no failure callback in that case.
            if (loginBean.getCode() == 0) {
                loginCallback.onLoginSuccess(loginBean);
            } else {
                com.example.infoxmed_android.util.ToastUtil.showTextErrorToast(mContext, loginBean.getMsg());
            }
        }
    }
}
