/*
 * Shows one redeemable product passed in through the intent: its image, name, price in points,
 * introduction and the account balance read from the stored "signScore". The exchange button gets
 * a click listener only when the balance covers the price. A confirmed click posts the product id
 * to sign/exchangeProduct. On a success code, the balance is lowered locally and saved, the user
 * is reloaded and an update event is posted. Leaving by the title icon or the back key hands the
 * new balance back to the caller as the "number" extra.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ProductListBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.ButtonUtils;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 积分详情
 */
public class PointsDetailsActivity extends BaseActivity implements View.OnClickListener, MyView {
    /**
     * Product from the "data" extra; initView dereferences it at once, so the caller must always
     * supply it.
     */
    private ProductListBean.DataBean dataBean;
    private TextView tv_remaining_points;
    //剩余积分
    private int mRemainingPoints;
    /**
     * Request fields for the exchange call; reused, so each confirm simply overwrites the
     * "productId" entry.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Given this activity as its view; success below handles the SuccesBean responses requested
     * through it.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Balance left after the latest successful exchange; stays 0 until one succeeds and is
     * returned to the caller only when nonzero.
     */
    private int number;

    @Override
    public int intiLayout() {
        return R.layout.activity_points_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("积分详情").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A result is set only after an exchange, so a caller that sees no
                        // "number" extra can keep its own balance.
                        if (number != 0) {
                            Intent intent = getIntent();
                            intent.putExtra("number", number);
                            setResult(RESULT_OK, intent);
                        }
                        finish();
                    }
                });
        // Locally stored balance, 0 if it was never saved; the success handler keeps it up to
        // date.
        mRemainingPoints = SpzUtils.getInt("signScore", 0);
        dataBean = (ProductListBean.DataBean) getIntent().getSerializableExtra("data");
        ImageView iv_id = findViewById(R.id.iv_id);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_points = findViewById(R.id.tv_points);
        TextView tv_shuoming = findViewById(R.id.tv_shuoming);
        tv_remaining_points = findViewById(R.id.tv_remaining_points);
        TextView tv_confirm_exchange = findViewById(R.id.tv_confirm_exchange);
        GlideUtils.loadRoundCircleImage(this, dataBean.getImg(), iv_id);
        tv_title.setText(dataBean.getName());
        tv_points.setText(dataBean.getPriceScore() + "积分");
        tv_remaining_points.setText("账户剩余" + mRemainingPoints + "积分");
        tv_shuoming.setText(dataBean.getIntroduction());
        // Example: 150 left and a price of 200 shows the shortage text and attaches no listener,
        // so onClick never runs for this button.
        if (mRemainingPoints < dataBean.getPriceScore()) {
            tv_confirm_exchange.setText("积分不足");
            tv_confirm_exchange.setBackgroundResource(R.drawable.confirm_exchange_shape);
        } else {
            tv_confirm_exchange.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm_exchange:
                // Repeated taps within the throttle window open no second dialog.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_confirm_exchange)) {
                    ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(this, "兑换提示", "确认是否兑换", "取消", "确定");
                    serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                        @Override
                        public void OnListener() {
                            // Runs only when the user confirms in the dialog, so no request is
                            // sent on cancel.
                            map.put("productId", dataBean.getId());
                            // Body is the JSON {"productId": id}; the SuccesBean reply comes back
                            // through success.
                            presenter.getpost("sign/exchangeProduct", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
                        }
                    });
                    serviceAlertDialog.show();
                }
                break;
        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) data;
            // Code 0 means the exchange went through; any other code only shows the server message
            // and leaves the balance unchanged.
            if (succesBean.getCode() == 0) {
                ToastUtil.showImageToas(this, succesBean.getMsg());
                // Example: 500 left and a price of 200 gives number = 300, which becomes the
                // shown, stored and returned balance.
                number = mRemainingPoints - dataBean.getPriceScore();
                mRemainingPoints = number;
                // Saved so that reopening this screen or others reading "signScore" see the
                // lowered balance.
                SpzUtils.putInt("signScore", number);
                tv_remaining_points.setText("账户剩余" + number + "积分");
                // Reloads the user from the server; the update event is posted only on success,
                // and failures are ignored.
                OkHttpUtil.getUser(new NetworkCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.UPDATE_PERSONAL_INFORMATION));
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            } else {
                ToastUtil.showTextErrorToast(this, succesBean.getMsg());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same result handling as the title back icon, so both exits report the new balance.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (number != 0) {
                Intent intent = getIntent();
                intent.putExtra("number", number);
                setResult(RESULT_OK, intent);
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
