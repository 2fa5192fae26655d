/*
 * Closes the current account. The verification code comes in as the intent extra "code". The user
 * must tick the checkbox next to the clickable deletion notice and then confirm a dialog; only
 * then is "user/deleteAccount" posted with that code. A success reply clears local storage,
 * broadcasts a logout event and returns to NavigationActivity.
 */
package com.example.infoxmed_android.activity.my;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ShuoMClickableSpan;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 关闭账户
 */

public class CloseAccountActivity extends BaseActivity implements MyView {
    /**
     * The whole string, brackets included, becomes the clickable, coloured part of the agreement
     * line.
     */
    private String cancelNoticeText = "《Info X Med账号注销须知》";
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    @Override
    public int intiLayout() {
        return R.layout.activity_close_account;
    }

    @Override
    public void initView() {
        // The code comes from the caller and is captured by the click listener below. If the extra
        // is absent it is null, and Gson's default settings then leave verifyCode out of the JSON.
        String code = getIntent().getStringExtra("code");
        new TitleBuilder(this).setTitleText("账号注销").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView submitView = findViewById(R.id.tv_submit);
        TextView serviceView = findViewById(R.id.tv_service);
        CheckBox cb_selected = findViewById(R.id.cb_selected);
        SpannableString spannable = new SpannableString(cancelNoticeText);
        // Both spans cover the full notice text; the LinkMovementMethod set below is what lets
        // taps in a TextView reach a ClickableSpan.
        spannable.setSpan(new ShuoMClickableSpan(5, cancelNoticeText, this), 0, cancelNoticeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4B639F)), 0, cancelNoticeText.length(), 0);
        serviceView.append("我已阅读并知晓了");
        serviceView.append(spannable);
        serviceView.setMovementMethod(LinkMovementMethod.getInstance());
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox is read only at the moment of the tap; if it is unchecked, a toast
                // is shown and no dialog opens.
                if (cb_selected.isChecked()) {
                    ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(CloseAccountActivity.this, "提示", "确定要注销账号吗？", "取消", "确定");
                    serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                        @Override
                        public void OnListener() {

                            map.put("verifyCode", code);
                            presenter.getpost("user/deleteAccount", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                    new Gson().toJson(map)), SuccesBean.class);
                        }
                    });
                    serviceAlertDialog.show();
                } else {
                    ToastUtils.show("请同意注销协议");
                }
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void success(Object data) {
        if(data instanceof SuccesBean){
            SuccesBean bean = (SuccesBean) data;
            // On code 0 the stored SpzUtils values are cleared, an OUT_LOGIN event is posted on
            // the default EventBus, NavigationActivity is opened and this screen closes. Any other
            // code only shows the server's message.
            if(bean.getCode()==0){
                SpzUtils.clear();
                EventMessageBean messageBean2 = new EventMessageBean("退出登录", EventBusCode.OUT_LOGIN);
                EventBus.getDefault().post(messageBean2);
                startActivity(NavigationActivity.class);
                finish();
            }
            else{
                ToastUtils.show(bean.getMsg());
            }
        }
    }

    @Override
    public void error(String error) {

    }
}
