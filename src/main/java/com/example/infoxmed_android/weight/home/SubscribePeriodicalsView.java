/*
 * Shows a subscribe toggle for one journal and keeps it in step with the server. Construction
 * inflates the layout and immediately requests the current subscription state, which sets isStatus
 * and redraws the icon and label. A tap from a logged-in user posts either the subscribe or the
 * cancel request, depending on isStatus. On success the flag flips, and a subscription-change
 * event is broadcast over EventBus. Logged-out users are sent to login.
 */
package com.example.infoxmed_android.weight.home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.SystemUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 期刊推荐卡片，订阅，取消订阅更改了状态
 */
public class SubscribePeriodicalsView extends LinearLayout {
    private Context mContext;
    private String mJournalId;

    private LinearLayout mLinSubscribed;
    private ImageView mIvSubscribed;
    private TextView mTvSubscribed;

    /**
     * Parameters shared by both requests; each call clears the map and sets only journalId.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * True when the journal is subscribed; it is false until the first status reply, so an early
     * tap sends a subscribe request.
     */
    private boolean isStatus;

    public SubscribePeriodicalsView(Context context, String mJournalId) {
        super(context);
        this.mContext = context;
        // Assigned before initView, which uses the id for the initial status request.
        this.mJournalId = mJournalId;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.subscribe_periodicals_layout, this);
        mLinSubscribed = (LinearLayout) findViewById(R.id.lin_subscribed);
        mIvSubscribed = (ImageView) findViewById(R.id.iv_subscribed);
        mTvSubscribed = (TextView) findViewById(R.id.tv_subscribed);

        // Runs before the click listener is attached; icon and label keep the layout's values
        // until the reply arrives.
        getJournalSubscribeStatus();

        mLinSubscribed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.check(500)) {
                    return;
                }
                if (SystemUtil.isLogin()) {
                    uptoStatus();
                } else {
                    //去登陆页面登陆
                    IntentUtils.getIntents().Intent(mContext, LoginActivity.class, null);
                }
            }
        });

    }

    /**
     * 获取期刊状态
     */
    public void getJournalSubscribeStatus() {
        // Public so callers can refresh the state again; a null reply or an error leaves isStatus
        // and the view untouched.
        map.clear();
        map.put("journalId", mJournalId);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getJournalSubscribeStatus", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String result) {
                if (result != null) {
                    final CollectStatusBean personalBean = new Gson().fromJson(result, CollectStatusBean.class);
                    isStatus = personalBean.isData();
                    setView();
                }
            }

        });
    }

    private void uptoStatus() {
        String url = "";
        // The endpoint follows the current state: a subscribed journal goes to cancel, otherwise
        // to subscribe.
        if (isStatus) {
            url = "home/cancelSubscribeJournal";
        } else {
            url = "home/subscribeJournal";
        }
        map.clear();
        map.put("journalId", mJournalId);
        OkHttpUtils.build().postAsync(Urls.BASEURL + url, map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String result) {
                if (result != null) {
                    final CollectStatusBean personalBean = new Gson().fromJson(result, CollectStatusBean.class);
                    // On code 0 the flag flips, e.g. true becomes false after a successful cancel;
                    // any other code keeps it as it was.
                    if (personalBean.getCode() == 0 && isStatus) {
                        isStatus = false;
                        setView();
                    } else if (personalBean.getCode() == 0 && !isStatus) {
                        isStatus = true;
                        setView();
                    }
                    // The server message is toasted and the event is posted for every non-null
                    // reply, whatever its code.
                    ToastUtils.show(personalBean.getMsg());
                    EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.SUBSCRIBE_PERIODICALS));
                }
            }
        });
    }

    private void setView() {
        // Icon and label derive only from isStatus, so this must run after every change to it.
        mIvSubscribed.setImageResource(isStatus ? R.mipmap.icon_subscribed : R.mipmap.icon_have_subscribed);
        mTvSubscribed.setText(isStatus ? R.string.subscribed : R.string.subscription);
    }
}
