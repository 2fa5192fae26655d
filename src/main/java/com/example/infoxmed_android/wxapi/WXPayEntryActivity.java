/*
 * Receives WeChat's pay result and turns it into an EventBus message. Each intent, whether it
 * arrives at creation or when the screen is reused, goes through handle. handle lets the WeChat
 * API decode the intent and call back into onResp, which posts the success or cancel event for
 * listeners.
 */
package com.example.infoxmed_android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调: WeChat opens this screen with the result of a PayReq. A payment tells the membership
 * screens with event 2 (they reload the plans and the user info), anything else with event 5
 * (MemberServiceAgreementActivity offers to pay again).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
        // Finishes right after handling, so the screen never shows anything of its own.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see this result, not the first one.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are reported. ERR_OK means paid; every other code, whether cancelled
        // or failed, is posted as a cancellation.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EventMessageBean(null, resp.errCode == BaseResp.ErrCode.ERR_OK ? EventBusCode.WEI_XIN_PAY_SUCCESS : EventBusCode.WECHAT_CANCEL_PAYMENT));
        }
    }
}
