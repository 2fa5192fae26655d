/*
 * Confirms a request carried by the text passed in as the "result" extra: tapping the login view
 * posts it as "info" to system/scanqr. A reply with code 0 sends the server message on EventBus
 * with code 1 and then closes the screen; the back and cancel views just close it. Custom
 * animation pairs slide the screen in from the bottom and out again.
 */
package com.example.infoxmed_android.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.yf.module_data.event.EventMessageBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AuthorizedlogActivity extends BaseActivity implements View.OnClickListener, MyView {
    private TextView tvCancelLogin;
    private ImageView ivBack;
    private TextView tvLogin;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();
    private String result;


    @Override
    public int intiLayout() {
        // The enter animation pair is set here, next to the layout lookup, so it takes effect as
        // the activity opens.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        return R.layout.activity_authorizedlog;
    }

    @Override
    public void initView() {
        result = getIntent().getStringExtra("result");
        ivBack = findViewById(R.id.iv_back);
        tvCancelLogin = findViewById(R.id.tv_cancel_login);
        tvLogin = findViewById(R.id.tv_login);
        tvCancelLogin.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvLogin.setOnClickListener(this);

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so every close path, including back, cancel and a successful
        // reply, uses the slide-out pair.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.tv_cancel_login) {
            finish();
        } else if (id == R.id.tv_login) {
            // The map is never cleared, but this is the only key ever put, so repeated taps resend
            // the same body.
            map.put("info", result);
            JSONObject json = new JSONObject(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
            presenter.getpost("system/scanqr", body, SuccesBean.class);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) data;
            // Failures and non-zero codes leave the screen open and show nothing.
            if (succesBean.getCode() == 0) {
                sendMes(succesBean.getMsg());
            }
        }
    }

    @Override
    public void error(String error) {

    }

    public void sendMes(String msg) {
        // Code 1 identifies this event to subscribers; the screen closes right after posting it.
        EventMessageBean eventMessageBean = new EventMessageBean(msg, 1);
        EventBus.getDefault().post(eventMessageBean);
        finish();
    }
}
