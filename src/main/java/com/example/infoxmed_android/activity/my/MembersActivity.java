package com.example.infoxmed_android.activity.my;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.loading.LoadingDialog;
import com.example.infoxmed_android.wxapi.WxPayBean;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.my.user.PersonalBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MembersActivity extends BaseActivity implements MyView {
    private String TAG = "MembersActivity";
    /**  必须声明的 WebView 对象*/
    private WebView webView;
    /**  webView 的 settings*/
    private WebSettings webSettings = null;
    private LoadingDialog loadingDialog;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    @Override
    public void initView() {
        DotUtile.addUserUA(this, getResources().getString(R.string.ua_Member_Center_Details_Page));

        new TitleBuilder(this).setTitleText("我的会员")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String url =  getIntent().getStringExtra("url");
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this,"加载中");

        /**  初始化 WebView*/
        webView =(WebView)findViewById(R.id.webView);

        /**  获取设置项*/
        webSettings =webView.getSettings();

        /**  允许使用js*/
        webSettings.setJavaScriptEnabled(true);

        /**  不使用localStorage*/
        webSettings.setDomStorageEnabled(false);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if(shouldOpenHardware()) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        /**  设置js接口类，info是别名*/
        webView.addJavascriptInterface(this, "info");

        /**  加载指定视图*/
        webView.loadUrl(url);
    }

    /** js接口类中的接口方法*/
    @JavascriptInterface
    public void infoPay(int cardId) {
        Message message = new Message();
        message.what = 1;
        mHandler.sendMessageDelayed(message, 1);
        map.put("cardId",cardId);
        JSONObject jobj = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jobj));
        //支付
        presenter.getpost("wallet/buyCardByWxPay",body,WxPayBean.class);
    }

    @JavascriptInterface
    public void appMemberServiceAgreement(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        IntentUtils.getIntents().Intent(MembersActivity.this, BaseWebViewActivity.class,bundle);
    }

    @JavascriptInterface
    public void Jump() {
        Bundle bundle = new Bundle();
        IntentUtils.getIntents().Intent(MembersActivity.this, MemberServiceAgreementActivity.class,bundle);
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    loadingDialog.show();
                    break;
            }
            return false;
        }
    });


    @Override
    public void success(Object data) {
        loadingDialog.close();
        if (data instanceof WxPayBean) {

            WxPayBean bean = (WxPayBean) data;
            if (bean.getCode() == 0) {
                IWXAPI msgApi = WXAPIFactory.createWXAPI(App.appContext, null);
                msgApi.registerApp("YOUR_WX_APP_ID");
                //请求支付
                IWXAPI wxapi = WXAPIFactory.createWXAPI(App.appContext, "YOUR_WX_APP_ID", false);
                PayReq req = new PayReq();
                req.appId = bean.getData().getAppid();
                req.partnerId = bean.getData().getPartnerid();
                req.prepayId = bean.getData().getPrepayid();
                req.nonceStr = bean.getData().getNoncestr();
                req.timeStamp = bean.getData().getTimestamp();
                req.packageValue = "Sign=WXPay";
                req.sign = bean.getData().getSign();
                wxapi.sendReq(req);
            } else {
                ToastUtils.show("服务器繁忙");
            }
        } else if (data instanceof PersonalBean) {
            PersonalBean bean = (PersonalBean)data;
            SpzUtils.putUserInfo(bean.getData());
        }
    }

    @Override
    public void error(String error) {
        loadingDialog.close();
        ToastUtils.show(error);
    }

    @JavascriptInterface
    public void toast(String name) {
        ToastUtils.show(name);
    }

    /** 是否开启Webview硬件加速 */
    public static boolean shouldOpenHardware() {
        if ("samsung".equalsIgnoreCase(Build.BRAND)) {
            return false;
        }

        return true;
    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventMessageBean messageEvent){
        //收到事件后刷新用户信息
        switch ( messageEvent.getId() ) {
            case EventBusCode.WEI_XIN_PAY_SUCCESS:
                map.clear();
                JSONObject mJsonObject = new JSONObject(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(mJsonObject));
                presenter.getpost("user/getUserInfo", body, PersonalBean.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_members;
    }
}
