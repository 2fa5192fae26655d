/*
 * Lets the user pick which enterprise account to log in with, using the phone number and
 * verification code passed in the Intent. A tap on a list item posts user/loginByEnterpriseId, at
 * once for enterpriseId 0 and after a confirmation dialog for any other id. On a successful login,
 * success stores the token and then requests user/getUserInfo. When that second response arrives,
 * success stores the user, connects the socket, posts login and refresh events and closes the
 * screen, relaunching SplashActivity if a non-zero enterprise was chosen. The map and isRestart
 * are shared between the click handlers and the two response branches.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.SplashActivity;
import com.example.infoxmed_android.adapter.EnterpriseChoiceAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.IoginByEnterpriseBean;
import com.example.infoxmed_android.bean.LoginBean;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.service.WebSocketManager;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.my.user.PersonalBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EnterpriseChoiceActivity extends BaseActivity implements MyView {
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Request body for both calls: the three login keys are overwritten on each tap, and the map
     * is cleared before the user-info request, so that call sends an empty JSON object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String mPhone;
    private String mCode;
    /**
     * Set only when the user confirms the dialog for a non-zero enterprise, and read once the user
     * info arrives to decide whether to relaunch SplashActivity.
     */
    private boolean isRestart = false;//判断是否需要重启

    @Override
    public int intiLayout() {
        return R.layout.activity_enterprise_choice;
    }

    @Override
    public void initView() {
        // The caller passes the list as a Serializable extra; the click listener below indexes it
        // by the tapped position.
        List<LoginBean.DataBean.ListBean> data = (List<LoginBean.DataBean.ListBean>) getIntent().getSerializableExtra("data");
        mCode = getIntent().getStringExtra("code");
        mPhone = getIntent().getStringExtra("phone");
        new TitleBuilder(this).setTitleText("登录方式").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rv = findViewById(R.id.rvcyclerview);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ItemDecorationPowerful powerful = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_FFFFFF), DensityUtil.dip2px(this, 10));
        rv.addItemDecoration(powerful);
        EnterpriseChoiceAdapter enterpriseChoiceAdapter = new EnterpriseChoiceAdapter(data, this);
        rv.setAdapter(enterpriseChoiceAdapter);
        enterpriseChoiceAdapter.setListener(new EnterpriseChoiceAdapter.onListener() {
            @Override
            public void OnListener(int positon) {
                // An enterpriseId of 0 logs in straight away; any other id first asks for
                // confirmation, because that path sets isRestart and ends with a relaunch.
                if (data.get(positon).getEnterpriseId() == 0) {
                    map.put("phone", mPhone);
                    map.put("verifyCode", mCode);
                    map.put("enterpriseId", data.get(positon).getEnterpriseId());
                    presenter.getpost("user/loginByEnterpriseId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), IoginByEnterpriseBean.class);
                } else {
                    ServiceAlertDialog dialog = new ServiceAlertDialog(EnterpriseChoiceActivity.this, "提示", "企业账号需要重启才能生效？", "取消", "确定");
                    dialog.setListener(new ServiceAlertDialog.onListener() {
                        @Override
                        public void OnListener() {
                            // Recorded before the request is sent, so the later user-info step
                            // knows to relaunch.
                            isRestart = true;
                            map.put("phone", mPhone);
                            map.put("verifyCode", mCode);
                            map.put("enterpriseId", data.get(positon).getEnterpriseId());
                            presenter.getpost("user/loginByEnterpriseId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), IoginByEnterpriseBean.class);
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Handles two chained responses: a successful enterprise login leads to the user-info request,
     * and the user info completes the login. A non-zero login code only shows the server message
     * and stops the chain.
     */
    @Override
    public void success(Object data) {
        if (data instanceof IoginByEnterpriseBean) {
            IoginByEnterpriseBean model = (IoginByEnterpriseBean) data;
            if (model.getCode() == 0) {
                SpzUtils.putString("token", model.getData().getToken());
                SpzUtils.putBoolean("isShowTrialVipTips", model.getData().isShowTrialVipTips());
                // Clearing removes phone, verifyCode and enterpriseId, so getUserInfo is posted
                // with the body {}.
                map.clear();
                presenter.getpost("user/getUserInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), PersonalBean.class);
            } else {
                ToastUtils.show(model.getMsg());
            }
        } else if (data instanceof PersonalBean) {
            SpzUtils.putUserInfo(((PersonalBean) data).getData());
            WebSocketManager.getInstance().initWebSocket();//链接socket
            EventMessageBean messageBean = new EventMessageBean(null, EventBusCode.SUCCESS_LOGIN);
            EventBus.getDefault().post(messageBean);
            SystemUtil.isJumpPerfectin(EnterpriseChoiceActivity.this);
            // finish only schedules the close; the rest of this branch still runs, including the
            // relaunch and the events below.
            finish();
            OkHttpUtil.putDevices(this);
            // After a confirmed non-zero enterprise, posts event code 3333 and starts
            // SplashActivity with no transition animation.
            if (isRestart) {
                EventMessageBean messageBean2 = new EventMessageBean("", 3333);
                EventBus.getDefault().post(messageBean2);
                IntentUtils.getIntents().Intent(this, SplashActivity.class, null);
                overridePendingTransition(0, 0);                            //没有动画

            }
            //发送消息
            EventMessageBean messageBean2 = new EventMessageBean(null, EventBusCode.UPDATE_SIGN_STATUS);
            // These refresh events are posted in both cases, after any relaunch has already been
            // started.
            EventMessageBean messageBean3 = new EventMessageBean(null, EventBusCode.CHANGE_TODAY);
            EventBus.getDefault().post(messageBean2);
            EventBus.getDefault().post(messageBean3);
            OkHttpUtil.getUserEnterpriseInfo(this);

        }
    }

    @Override
    public void error(String error) {

    }


    /**
     * When a screen started with request code 1012 returns RESULT_OK, completes the login like the
     * user-info branch, but without storing data, connecting the socket or relaunching.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1012) {
            EventMessageBean messageBean = new EventMessageBean(null, EventBusCode.SUCCESS_LOGIN);
            EventBus.getDefault().post(messageBean);
            SystemUtil.isJumpPerfectin(EnterpriseChoiceActivity.this);
            finish();
        }
    }

}
