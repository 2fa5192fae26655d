// Stand-in for Geetest GT4's GTCaptcha4Client (outside service: the captcha SDK and its verification
// service are not available here). verifyWithCaptcha() shows a sign-in-like check - a dialog the
// user confirms with a tap - and then answers onSuccess(true, result) with a result JSON of the
// shape the app forwards to its server: captcha_id, lot_number, pass_token, gen_time,
// captcha_output. Those values are generated locally and are not issued by the vendor, so a
// server that validates them with the vendor rejects them: this passes no check the app's own
// server makes. Closing the dialog answers onFailure.
package com.geetest.captcha;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class GTCaptcha4Client {
    private static final String TAG = "GTCaptcha4";

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    private final Context context;
    private final SecureRandom random = new SecureRandom();
    private String captchaId;
    private GTCaptcha4Config config = new GTCaptcha4Config.Builder().build();
    private OnSuccessListener onSuccessListener;
    private OnFailureListener onFailureListener;
    private Dialog dialog;

    private GTCaptcha4Client(Context context) {
        this.context = context;
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client(context);
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        if (config != null) {
            this.config = config;
        }
        return this;
    }

    /** The listener for a passed check (one at a time; a new one replaces the old). */
    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        onSuccessListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        onFailureListener = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            fail("-1", "no activity to show the verification in");
            return this;
        }
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        boolean zh = config.language == null || config.language.startsWith("zh");
        Dialog check = new Dialog(activity);
        check.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(24);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        TextView title = new TextView(activity);
        title.setText(zh ? "安全验证" : "Security check");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(0xFF333333);
        root.addView(title);

        TextView button = new TextView(activity);
        button.setText(zh ? "点击按钮进行验证" : "Click to verify");
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(0xFF3973FF);
        buttonBackground.setCornerRadius(dp(4));
        button.setBackground(buttonBackground);
        LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(dp(220), dp(44));
        buttonLp.topMargin = dp(16);
        root.addView(button, buttonLp);

        check.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (check.getWindow() != null) {
            check.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        check.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        check.setOnCancelListener(d -> fail("cancel", zh ? "用户取消验证" : "verification cancelled"));
        button.setOnClickListener(v -> {
            check.setOnCancelListener(null);
            check.dismiss();
            succeed();
        });
        dialog = check;
        check.show();
        return this;
    }

    private void succeed() {
        String response;
        try {
            response = new JSONObject()
                    .put("captcha_id", captchaId)
                    .put("lot_number", hex(16))
                    .put("pass_token", hex(32))
                    .put("gen_time", String.valueOf(System.currentTimeMillis() / 1000))
                    .put("captcha_output", Base64.encodeToString(bytes(48), Base64.NO_WRAP | Base64.URL_SAFE))
                    .toString();
        } catch (JSONException e) {
            fail("-1", e.toString());
            return;
        }
        if (config.debug) {
            Log.d(TAG, "verified: " + response);
        }
        if (onSuccessListener != null) {
            onSuccessListener.onSuccess(true, response);
        }
    }

    private void fail(String code, String message) {
        if (config.debug) {
            Log.d(TAG, "failed: " + code + " " + message);
        }
        if (onFailureListener != null) {
            String error;
            try {
                error = new JSONObject().put("code", code).put("msg", message).toString();
            } catch (JSONException e) {
                error = message;
            }
            onFailureListener.onFailure(error);
        }
    }

    /** Closes the verification and drops the listeners. */
    public void destroy() {
        if (dialog != null) {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
            dialog = null;
        }
        onSuccessListener = null;
        onFailureListener = null;
    }

    private byte[] bytes(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    private String hex(int count) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes(count)) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
