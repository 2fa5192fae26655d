/*
 * Shows a membership web page in a WebView and carries out the purchases the page asks for,
 * through WeChat Pay or Alipay. Two tab headers switch the page between a student variant and a
 * general variant, and the cached certificationType decides which one opens first. The page calls
 * back into the activity through methods exposed under the script name info. A purchase call sends
 * an order request through the presenter, and success(Object) takes the answer and starts the
 * matching payment SDK. Alipay outcomes come back through mHandler, WeChat outcomes arrive as
 * EventBus events, and a confirmed payment reloads the page and refreshes the cached user data.
 */
package com.example.infoxmed_android.activity.my;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.authentication.AuthenticationActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.bean.PayResult;
import com.example.infoxmed_android.bean.ZfbPayBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.PaymentDialog;
import com.example.infoxmed_android.weight.dialog.UnpaidPromptDialog;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MemberServiceAgreementActivity extends BaseActivity implements View.OnClickListener, MyView {

    private WebView webView;
    private TextView tvMedical;
    private TextView tvLiteratur;
    private View mView;
    private View mView1;
    private LoadingDialog loadingDialog;
    /**
     * Message code that tells mHandler to show the loading dialog; success(Object) closes the
     * dialog again when any response arrives.
     */
    private final int WX_PAY_FLAG = 0x01;
    /**
     * Message code that carries the Alipay result map from the payment thread back to mHandler.
     */
    private final int SDK_PAY_FLAG = 1001;
    private WebSettings webSettings = null;
    /**
     * True while the general tab is selected. onClick and the payment handlers read and update it
     * to keep the tab styling in step with the loaded page.
     */
    private boolean isEnjoy = true;
    /**
     * Request-body map shared by the purchase and user-info requests. infoPay adds cardId without
     * clearing it first, while the event and retry paths clear it before adding keys.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Card type from the last infoPay call, reused when a cancelled payment is retried.
     */
    private int productTypes;

    @Override
    public int intiLayout() {
        return R.layout.activity_member_service_agreement;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("会员中心").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        webView = findViewById(R.id.webView);
        LinearLayout linEnjoyVip = findViewById(R.id.lin_enjoy_vip);
        LinearLayout linStudentVip = findViewById(R.id.lin_student_vip);
        tvMedical = findViewById(R.id.tv_medical);
        tvLiteratur = findViewById(R.id.tv_literatur);
        mView = findViewById(R.id.view);
        mView1 = findViewById(R.id.view1);
        linEnjoyVip.setOnClickListener(this);
        linStudentVip.setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so success(EventMessageBean) receives
        // payment events only while this screen exists.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this, "加载中");
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Hardware layers are turned off only for the brand checked in shouldOpenHardware.
        if (shouldOpenHardware()) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // Page scripts can reach the three @JavascriptInterface methods (infoPay,
        // authenticationStudent, appMemberServiceAgreement) as window.info.
        webView.addJavascriptInterface(this, "info");
        // A certificationType of 7 opens the student page with the second header styled as
        // selected and isEnjoy set to false. Any other value opens the general page and keeps the
        // default styling. Both addresses end with the cached token.
        if (SpzUtils.getString("certificationType").equals("7")) {
            webView.loadUrl("https://apph5.vendor.example/vip-h5/studentVip/index.html?token=" + SpzUtils.getString("token"));
            mView.setVisibility(View.INVISIBLE);
            mView1.setVisibility(View.VISIBLE);
            tvLiteratur.setTextSize(18);
            tvMedical.setTextSize(14);
            tvLiteratur.setTextColor(getResources().getColor(R.color.color_000000));
            tvMedical.setTextColor(getResources().getColor(R.color.color_666666));
            tvLiteratur.setTypeface(Typeface.DEFAULT_BOLD);
            tvMedical.setTypeface(Typeface.DEFAULT);
            isEnjoy = false;
        } else {
            webView.loadUrl("https://apph5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token"));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Tapping the header that is already selected reloads nothing. Tapping the other header
        // reloads the page and swaps size, weight, colour and underline view between the two
        // headers.
        switch (v.getId()) {
            case R.id.lin_enjoy_vip:
                if (!isEnjoy) {
                    webView.loadUrl("https://apph5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token"));
                    mView.setVisibility(View.VISIBLE);
                    mView1.setVisibility(View.INVISIBLE);
                    tvMedical.setTextSize(18);
                    tvLiteratur.setTextSize(14);
                    tvMedical.setTextColor(getResources().getColor(R.color.color_000000));
                    tvLiteratur.setTextColor(getResources().getColor(R.color.color_666666));
                    tvMedical.setTypeface(Typeface.DEFAULT_BOLD);
                    tvLiteratur.setTypeface(Typeface.DEFAULT);
                }

                isEnjoy = true;
                break;
            case R.id.lin_student_vip:
                if (isEnjoy) {
                    webView.loadUrl("https://apph5.vendor.example/vip-h5/studentVip/index.html?token=" + SpzUtils.getString("token"));
                    mView.setVisibility(View.INVISIBLE);
                    mView1.setVisibility(View.VISIBLE);
                    tvLiteratur.setTextSize(18);
                    tvMedical.setTextSize(14);
                    tvLiteratur.setTextColor(getResources().getColor(R.color.color_000000));
                    tvMedical.setTextColor(getResources().getColor(R.color.color_666666));
                    tvLiteratur.setTypeface(Typeface.DEFAULT_BOLD);
                    tvMedical.setTypeface(Typeface.DEFAULT);
                }

                isEnjoy = false;
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void infoPay(int type) {
        // Stored so that both cancel-and-retry paths can order the same card again.
        productTypes = type;
        PaymentDialog dialog = new PaymentDialog();
        dialog.setListener(new PaymentDialog.onListener() {
            @Override
            public void OnWxListener() {
                Message message = new Message();
                // Only the WeChat path posts this message, so only WeChat orders show the loading
                // dialog; the Alipay path starts no dialog.
                message.what = WX_PAY_FLAG;
                mHandler.sendMessageDelayed(message, 1);
                // The card number is the type value the page passed to infoPay.
                map.put("cardId", type);
                presenter.getpost("wallet/buyCardByWxPay", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        String.valueOf(new JSONObject(map))), WxPayBean.class);
            }

            @Override
            public void OnZfbListener() {
                map.put("cardId", type);
                presenter.getpost("wallet/buyCardByZfbPay", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        String.valueOf(new JSONObject(map))), ZfbPayBean.class);
            }
        });
        dialog.show(getSupportFragmentManager(), "dialogFragment");
    }

    /**
     * Called by page script; opens the authentication screen with the student-approval constant in
     * the bundle.
     */
    @JavascriptInterface
    public void authenticationStudent() {
        Bundle bundle = new Bundle();
        bundle.putInt("student", Constant.STUDENT_APPROVE);
        IntentUtils.getIntents().Intent(this, AuthenticationActivity.class, bundle);
    }


    /**
     * 硬件加速开关
     */
    public static boolean shouldOpenHardware() {
        // The comparison ignores case, so SAMSUNG and Samsung both turn hardware layers off, and
        // every other brand keeps them on.
        if ("samsung".equalsIgnoreCase(Build.BRAND)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Called by page script with an address, which is opened in BaseWebViewActivity under the url
     * key.
     */
    @JavascriptInterface
    public void appMemberServiceAgreement(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class, bundle);
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object data) {
        // Closed for every response type, including the user-info refresh, which never showed the
        // dialog.
        loadingDialog.close();
        if (data instanceof WxPayBean) {
            WxPayBean wxPayBean = (WxPayBean) data;
            if (wxPayBean.getCode() == 0) {
                // The instance that is registered and the one that sends the request are separate
                // objects, both created from the application context.
                IWXAPI api = WXAPIFactory.createWXAPI(App.appContext, null);
                api.registerApp("YOUR_WECHAT_APP_ID");
                IWXAPI msgApi = WXAPIFactory.createWXAPI(App.appContext, "YOUR_WECHAT_APP_ID", false);
                PayReq req = new PayReq();
                // Every field except packageValue is copied from the order response; packageValue
                // is a fixed literal.
                req.appId = wxPayBean.getData().getAppid();
                req.partnerId = wxPayBean.getData().getPartnerid();
                req.prepayId = wxPayBean.getData().getPrepayid();
                req.nonceStr = wxPayBean.getData().getNoncestr();
                req.timeStamp = wxPayBean.getData().getTimestamp();
                req.packageValue = "Sign=WXPay";
                req.sign = wxPayBean.getData().getSign();
                // This screen reacts to the WeChat outcome only through the events handled in
                // success(EventMessageBean).
                msgApi.sendReq(req);
            } else {
                ToastUtils.show(wxPayBean.getMsg());
            }
        } else if (data instanceof ZfbPayBean) {
            ZfbPayBean zfbPayBean = (ZfbPayBean) data;
            // An error code or a blank order string goes to the else branch, which shows the
            // server's message.
            if (zfbPayBean != null && zfbPayBean.getCode() == 0 && StringUtils.isNotBlank(zfbPayBean.getData())) {
                final String orderInfo = zfbPayBean.getData();
                // payV2 blocks until Alipay finishes, so it runs on a new thread. It hands its
                // result map to mHandler, which was created on the main thread, so the result
                // handling can touch views.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(MemberServiceAgreementActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                ToastUtils.show(zfbPayBean.getMsg());
            }
        } else if (data instanceof PersonalBean) {
            PersonalBean bean = (PersonalBean) data;
            // Caches the user record that was requested again after a WeChat payment succeeded.
            SpzUtils.putUserInfo(bean.getData());
        }
    }
    /**
     * Delivered on the main thread because the handled events reload the WebView and show dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventMessageBean messageEvent) {
        // On a WeChat success, certificationType 7 reloads the student page and restyles the
        // headers. Any other value reloads the general page but leaves the header styling and
        // isEnjoy unchanged.
        if (messageEvent.getId() == EventBusCode.WEI_XIN_PAY_SUCCESS) {
            if (SpzUtils.getString("certificationType").equals("7")){
                webView.loadUrl("https://apph5.vendor.example/vip-h5/studentVip/index.html?token=" + SpzUtils.getString("token"));
                mView.setVisibility(View.INVISIBLE);
                mView1.setVisibility(View.VISIBLE);
                tvLiteratur.setTextSize(18);
                tvMedical.setTextSize(14);
                tvLiteratur.setTextColor(getResources().getColor(R.color.color_000000));
                tvMedical.setTextColor(getResources().getColor(R.color.color_666666));
                tvLiteratur.setTypeface(Typeface.DEFAULT_BOLD);
                tvMedical.setTypeface(Typeface.DEFAULT);
                isEnjoy = false;
            }else {
                webView.loadUrl("https://apph5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token"));
            }
            // Cleared so the user-info request is sent as an empty JSON object; its answer is
            // cached in success(Object).
            map.clear();
            presenter.getpost("user/getUserInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    String.valueOf(new JSONObject(map))), PersonalBean.class);
        }else if (messageEvent.getId() == EventBusCode.WECHAT_CANCEL_PAYMENT) {
            // A cancelled WeChat payment offers a retry that rebuilds the order from productTypes.
            UnpaidPromptDialog dialog = new UnpaidPromptDialog(this);
            dialog.mOnListener(new UnpaidPromptDialog.OnListener() {
                @Override
                public void onContinuePay() {
                    // Clearing before cardId goes in leaves cardId as the only key in the body,
                    // and the retry shows the loading dialog just as infoPay does.
                    map.clear();
                    Message message = new Message();
                    message.what = WX_PAY_FLAG;
                    mHandler.sendMessageDelayed(message, 1);
                    map.put("cardId", productTypes);
                    presenter.getpost("wallet/buyCardByWxPay", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            String.valueOf(new JSONObject(map))), WxPayBean.class);
                }
            });
            dialog.show();
        }
    }


    /**
     * 微信支付和支付宝支付
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WX_PAY_FLAG:
                    loadingDialog.show();
                    break;
                case SDK_PAY_FLAG: {

                    // msg.obj is the map built on the payment thread; PayResult reads the status
                    // string out of it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Status 9000 reloads the page, refreshes the user and shows a toast. Status
                    // 4000 shows a different toast, and 6001 offers a retry. Any other status does
                    // nothing beyond closing no dialog, since none was shown for Alipay.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (SpzUtils.getString("certificationType").equals("7")){
                            webView.loadUrl("https://apph5.vendor.example/vip-h5/studentVip/index.html?token=" + SpzUtils.getString("token"));
                            mView.setVisibility(View.INVISIBLE);
                            mView1.setVisibility(View.VISIBLE);
                            tvLiteratur.setTextSize(18);
                            tvMedical.setTextSize(14);
                            tvLiteratur.setTextColor(getResources().getColor(R.color.color_000000));
                            tvMedical.setTextColor(getResources().getColor(R.color.color_666666));
                            tvLiteratur.setTypeface(Typeface.DEFAULT_BOLD);
                            tvMedical.setTypeface(Typeface.DEFAULT);
                            isEnjoy = false;
                        }else {
                            webView.loadUrl("https://apph5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token"));
                        }
                        // The ZFB_PAY_SUCCESS event is posted only if OkHttpUtil.getUser succeeds;
                        // an error posts nothing.
                        OkHttpUtil.getUser(new NetworkCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                EventBus.getDefault().post(new EventMessageBean("支付成功", EventBusCode.ZFB_PAY_SUCCESS));
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
                        // Shown straight away, without waiting for getUser to finish.
                        showToast("支付成功");
                    }else if (TextUtils.equals(resultStatus, "4000")) {
                        showToast("支付失败");
                    }
                    else if (TextUtils.equals(resultStatus, "6001")) {
                        UnpaidPromptDialog dialog = new UnpaidPromptDialog(MemberServiceAgreementActivity.this);
                        dialog.mOnListener(new UnpaidPromptDialog.OnListener() {
                            @Override
                            public void onContinuePay() {
                                map.clear();
                                map.put("cardId", productTypes);
                                // The retry's order response goes back through success(Object),
                                // which starts a new payment thread.
                                presenter.getpost("wallet/buyCardByZfbPay", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        String.valueOf(new JSONObject(map))), ZfbPayBean.class);
                            }
                        });
                        // A screen left while Alipay ran has no window to show the prompt in.
                        if (!isFinishing() && !isDestroyed()) {
                            dialog.show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false lets the Handler also pass the message to its own handleMessage,
            // which is not overridden here.
            return false;
        }
    });
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep the destroyed activity as a subscriber and keep
        // calling it.
        EventBus.getDefault().unregister(this);
    }

}
