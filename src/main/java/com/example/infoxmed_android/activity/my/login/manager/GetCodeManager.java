/*
 * Sends an SMS verification code after the user passes a captcha. getCode checks the number,
 * attaches success and failure listeners to the captcha client and shows the challenge. A passed
 * challenge turns its JSON result and the phone into a user/sendVerifyCode request. The
 * presenter's reply comes back through success() or error() and is passed on to the
 * OnGetCodeListener. The owner must call destroy() when done.
 */
package com.example.infoxmed_android.activity.my.login.manager;

import android.content.Context;
import android.text.TextUtils;

import com.example.infoxmed_android.bean.GetCodeBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.RegexUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.geetest.captcha.GTCaptcha4Client;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCodeManager implements MyView {

    private Context context;
    private OnGetCodeListener listener;
    private GTCaptcha4Client gtCaptcha4Client;
    private MyPresenterImpl presenter;

    public GetCodeManager(Context context, OnGetCodeListener listener) {
        this.context = context;
        this.listener = listener;
        // Initialised with LoginManager's static config, so the captcha here has the same
        // language, timeout and outside-touch behaviour as on the login screen.
        gtCaptcha4Client = GTCaptcha4Client.getClient(context).init("YOUR_GEETEST_CAPTCHA_ID", LoginManager.config);
        presenter = new MyPresenterImpl(this);
    }

    public void getCode(final String phoneNumber) {
        // Invalid input is reported to the listener at once and the captcha is never shown; an
        // empty number is checked first, then the mobile-number regex.
        if (TextUtils.isEmpty(phoneNumber)){
            if (listener != null) {
                listener.onGetCodeFailure("手机号不能为空");
            }
            return;
        }
        if (!RegexUtil.isMobileNumber(phoneNumber)) {
            if (listener != null) {
                listener.onGetCodeFailure("请输入正确的手机号");
            }
            return;
        }
        gtCaptcha4Client.addOnSuccessListener(new GTCaptcha4Client.OnSuccessListener() {
            @Override
            public void onSuccess(boolean b, String s) {
                try {
                    // Only a passed challenge (b true) posts a request. Each snake_case field of
                    // the result is copied under the camelCase key the server reads. A missing
                    // field makes getString throw, the exception is only printed, and the listener
                    // hears nothing.
                    if (b) {
                        JSONObject jsonObject = new JSONObject(s);
                        Map<String, String> map = new HashMap<>();
                        map.put("phone", phoneNumber);
                        map.put("captchaId", jsonObject.getString("captcha_id"));
                        map.put("captchaOutput", jsonObject.getString("captcha_output"));
                        map.put("genTime", jsonObject.getString("gen_time"));
                        map.put("lotNumber", jsonObject.getString("lot_number"));
                        map.put("passToken", jsonObject.getString("pass_token"));
                        presenter.getpost("user/sendVerifyCode", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), GetCodeBean.class);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).addOnFailureListener(new GTCaptcha4Client.OnFailureListener() {
            @Override
            public void onFailure(String s) {

            }
        }).verifyWithCaptcha();
    }

    public interface OnGetCodeListener {
        void onGetCodeSuccess();

        void onGetCodeFailure(String errorMessage);
    }
    /**
     * Releases the captcha client and drops the presenter; RetrievePasswordActivity calls this
     * from onDestroy.
     */
    public void destroy() {
        gtCaptcha4Client.destroy();
        presenter = null;

    }

    @Override
    public void error(String info) {
        // Network or presenter errors reach the caller as a code failure with the presenter's
        // message.
        if (listener != null) {
            listener.onGetCodeFailure(info);
        }
    }

    @Override
    public void success(Object o) {
        if (o instanceof GetCodeBean) {
            GetCodeBean getCodeBean = (GetCodeBean) o;
            // Code 0 means the SMS was sent and the caller may start its countdown; other codes
            // are toasted here and the listener is not called.
            if (getCodeBean.getCode() == 0) {
                if (listener != null) {
                    listener.onGetCodeSuccess();
                }
            } else {
                ToastUtil.showTextErrorToast(context, getCodeBean.getMsg());
            }
        }
    }
}
