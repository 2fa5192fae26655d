/*
 * Handles WeChat SDK callbacks and provides static helpers to create a registered IWXAPI and start
 * an authorization request. loginWeixin sends a SendAuth request when the WeChat app is installed
 * and otherwise shows a toast. onResp handles the reply: on success it posts the authorization
 * code as a WxLoginEvent on the default EventBus, and on denial or cancel it shows a toast; every
 * branch of that switch finishes the activity. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.example.infoxmed_android.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.infoxmed_android.util.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 微信登录回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Creates the API object with signature checking enabled (third argument true) and registers
     * the app id with WeChat; call this before loginWeixin.
     */
    public static IWXAPI initWeiXin(Context context,String weixin_app_id) {
        IWXAPI api;
        TextUtils.isEmpty(weixin_app_id);

        api = WXAPIFactory.createWXAPI(context, weixin_app_id, true);
        api.registerApp(weixin_app_id);
        return api;
    }


    /**
     * The snsapi_userinfo scope asks for access to the user's profile, and state is a fixed value
     * WeChat echoes back in the response.
     */
    public static void loginWeixin(Context context, IWXAPI api) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context.getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "app_wechat";
            api.sendReq(req);
        }
    }


    /**
     * A non-static inner class, so instances need an enclosing activity, as onResp provides.
     */
    public class WxLoginEvent {
        private String code;

        public WxLoginEvent(String wxCode) {
            this.code = wxCode;
        }

        public String getData() {
            return code;
        }
    }


    @Subscribe
    public void onEventMainThread(WxLoginEvent event) {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 处理微信返回的响应结果
     */
    @Override
    public void onResp(BaseResp resp) {
        // Mini-program launch replies are handled apart from auth results and neither post an
        // event nor finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchResp.extMsg;
        } else {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //用户拒绝授权
                    Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //用户取消
                    Toast.makeText(this, "用户取消", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // On ERR_OK the reply is an auth response; its code is the short-lived value
                    // exchanged server-side for an access token.
                    SendAuth.Resp response = (SendAuth.Resp) resp;
                    String codeWx = response.code;
                    String openId = response.openId;
                    String country = response.country;
                    String url = response.url;
                    // Posted before finish so subscribers on the default bus receive the code.
                    EventBus.getDefault().post(new WxLoginEvent(codeWx));
                    LogUtil.d("openId", openId);
                    LogUtil.d("country", country);
                    LogUtil.d("url", url);
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }
}
