/*
 * Collects incoming response messages in memory, keyed by message type, and reports progress
 * through a callback and a sticky EventBus event. onMessageReceived stores each message and starts
 * a five-minute timeout on the first one. Once type 25 has arrived it posts the merged map as
 * JSON. When all seven expected keys are present it delivers the full result and stops the timer.
 * The timer is built on the UI thread and shared with stopTimer under this object's lock, and on
 * expiry the callback receives a failure notice.
 */
package com.example.infoxmed_android.service;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.WSResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共消息管理类
 * 统一管理消息的内存存储和超时处理
 */
public class BlankSpaceMessageManager {

    /**
     * 300000 ms; with the 1000 ms tick below, onTick fires about once a second but does nothing.
     */
    private static final int TIMEOUT_DURATION = 5 * 60 * 1000; // 5分钟 超时处理
    String TAG = "BlankSpaceMessageManager";
    private CountDownTimer timer;

    private boolean timerRequested;

    private List<WSResponseBean> receivedMessages = new ArrayList<>();

    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * "keyWords" only ever appears through type 28 messages, so the full result needs one of those
     * as well as types 25 to 27 and 31 to 33.
     */
    String[] keysToCheck = {String.valueOf(25),String.valueOf(26),String.valueOf(27),"keyWords",String.valueOf(31),String.valueOf(32),String.valueOf(33)};

    private static final String KEY_TO_CHECK = String.valueOf(25);

    /**
     * 处理接收到的新消息
     * @param wsResponseBean 接收到的消息
     */
    public void onMessageReceived(WSResponseBean wsResponseBean) {
        // 将消息添加到列表
        receivedMessages.add(wsResponseBean);


        // Type 28 carries its data in the attachment, not the content, and is stored under
        // "keyWords" instead of "28".
        if (wsResponseBean.getMessageType() ==28) {
            if (wsResponseBean != null && wsResponseBean.getAttachment() instanceof String) {
                String attachment = (String) wsResponseBean.getAttachment();
                hashMap.put("keyWords",attachment);
            }
        }else {
            // Keyed by the type as text, e.g. type 26 is stored under "26". A repeated type
            // overwrites the earlier content.
            hashMap.put(wsResponseBean.getMessageType()+"", wsResponseBean.getContent());
        }

        // 如果定时器没有启动，则启动5分钟超时处理
        if (timer==null) {
            try {
                startTimer();
            }catch (Exception e){
                LogUtils.e("MessageHandler", "Error starting timer: " + e.getMessage());
            }

        }

        // Once "25" is present this runs for every later message too, so the sticky event is
        // posted again each time with the map as it now stands.
        if (containsKey25()) {
            Gson gson = new Gson();
            String jsonLocal = gson.toJson(hashMap);
            // The event carries the type of the message that just arrived, not always 25.
            EventMessageBean eventMessageBean = new EventMessageBean(wsResponseBean.getMessageType(), EventBusCode.AI_CHAT_BLANK_POINT_MINING_MESSAGE);
            eventMessageBean.setObject(jsonLocal);
            EventBus.getDefault().postSticky(eventMessageBean);
            // Only the first post after 25 arrives reports "跳转". Every later one reports "不跳转".
            if (isSend) {
                isSend = false;
                notifySucces("跳转");
            }else {
                notifySucces("不跳转");
            }
        }

        // 如果所有消息都已到达，则停止定时器并通知页面
        if (containsAllKeys()&&mNotifyCallback!=null&&hashMap.size()>0) {
            Gson gson = new Gson();
            String jsonLocal = gson.toJson(hashMap);
            // The merged JSON is written into the first stored message, changing that object in
            // the list, and that message is what the callback receives.
            if (receivedMessages.size()>0){
                WSResponseBean wsResponseBeanItem = receivedMessages.get(0);
                wsResponseBeanItem.setAttachment(jsonLocal);
                mNotifyCallback.notifyData(wsResponseBeanItem,jsonLocal);
                // After this, each further message that arrives calls notifyData again, because
                // the keys stay in the map.
                stopTimer();
            }
        }
    }



    /**
     * Starts true and is set to false the first time key 25 leads to a notification.
     */
    boolean isSend = true;


    /**
     * 启动5分钟定时器
     */
    private void startTimer() {
        // The timer is built on the UI thread, so timer is still null right after this returns;
        // timerRequested marks the pending one so later messages do not start another timer.
        synchronized (this) {
            if (timerRequested) {
                return;
            }
            timerRequested = true;
        }
        // CountDownTimer sends its callbacks on the thread that created it, so it is built on the
        // UI thread where onFinish can safely reach the page.
        ViewUtils.runOnUiThread(() -> {
            synchronized (this) {
                // Skips the build if stopTimer ran before this runnable did, which clears
                // timerRequested, or if a timer already exists.
                if (!timerRequested || timer != null) {
                    return;
                }
                timer = new CountDownTimer(TIMEOUT_DURATION, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 超时未接收到所有数据
                notifyFailure("超时未接收到所有消息");
                // 停止定时器
                stopTimer();
            }
        }.start();
            }
        });
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        synchronized (this) {
            // Clearing the flag also cancels a timer still waiting to be built on the UI thread.
            // The stored messages and map are left as they are.
            timerRequested = false;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }



    /**
     * 通知界面更新
     */
    private void notifySucces(String node) {
        if (mNotifyCallback!=null&&hashMap.size()>0){
            Gson gson = new Gson();
            String jsonLocal = gson.toJson(hashMap);
            if (receivedMessages.size()>0){
                WSResponseBean wsResponseBeanItem = receivedMessages.get(0);
                wsResponseBeanItem.setAttachment(jsonLocal);
                mNotifyCallback.notifySuccesPage(node,wsResponseBeanItem,jsonLocal);
            }
        }

    }

    /**
     * 通知界面更新
     */
    private void notifyFailure(String node) {
        LogUtils.d(TAG,"------------------"+node);
        // The failure notice passes the first stored message without the merged JSON attached.
        if (mNotifyCallback!=null&&receivedMessages.size()>0){
            WSResponseBean wsResponseBeanItem = receivedMessages.get(0);
            mNotifyCallback.notifyFailurePage(wsResponseBeanItem);
        }


    }

    public boolean containsKey25(){
        return hashMap.containsKey(KEY_TO_CHECK);
    }

    public boolean containsAllKeys() {
        // 检查所有需要验证的键是否都存在
        for (String key : keysToCheck) {
            if (!hashMap.containsKey(key)) {
                return false;
            }
        }
        return true;
    }


    /**
     * May be null. The EventBus post still happens without it, but all page notifications are
     * skipped.
     */
    private NotifyCallback mNotifyCallback;

    public interface NotifyCallback {
        void notifySuccesPage(String node,WSResponseBean wsResponseBean,String jsonLocal);

        void notifyFailurePage(WSResponseBean wsResponseBean);

        void notifyData(WSResponseBean wsResponseBean,String jsonLocal);
    }

    public void setNotifyCallback(NotifyCallback notifyCallback){
        this.mNotifyCallback=notifyCallback;
    }



}
