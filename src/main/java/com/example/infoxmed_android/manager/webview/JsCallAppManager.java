/*
 * Turns messages posted by a web page into native actions. handleMessage parses the JSON, picks an
 * action by functionId and passes the work to mHandler, which runs it on the looper of the thread
 * that built this manager. Function 1000 pushes device details back into the page through a
 * JavaScript call, and 1009 forwards the page's data.adrPath to JumpUtil. The handler reads the
 * context and WebView that the latest call stored.
 */
package com.example.infoxmed_android.manager.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.bean.WebCallBean;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsCallAppManager {

    private final String TAG = getClass().getSimpleName();
    private WebView mWebView;
    private Context mContext;
    /**
     * The context is stored before the empty check, so even an empty message replaces it, while
     * the WebView is replaced only for non-empty messages. Unknown function ids do nothing.
     */
    public void handleMessage(Context context, String message, WebView webView){
        LogUtils.d(TAG,"接收消息的回调---------"+message);
        mContext=context;
        if (StringUtils.isEmpty(message)){
            return;
        }
        mWebView=webView;
        WebCallBean webCallBean = new Gson().fromJson(message, WebCallBean.class);
        int functionId = webCallBean.getFunctionId();
        switch (functionId){
            case 1000:
                //注册监听 加载信息
                mHandler.sendEmptyMessage(1);
                break;
            case 1005:
                //提示 收到消息
                LogUtils.e("收到消息");
                break;
            case 1009:
                try {
                    // The path sits in the nested data object, so the message is parsed again as
                    // raw JSON. A missing data or adrPath key throws JSONException, which reaches
                    // the caller wrapped as an unchecked exception.
                    JSONObject messageJSONObject = new JSONObject(message);
                    JSONObject data = messageJSONObject.getJSONObject("data");
                    String adrPath=data.getString("adrPath");
                    Message message1 = new Message();
                    message1.what=2;
                    message1.obj=adrPath;
                    mHandler.sendMessage(message1);
                    return;
                } catch (JSONException e) {throw new RuntimeException(e);}
        }
    }


    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message is dropped while no WebView is stored, including case 2, which never
            // touches the WebView.
            if (mWebView!=null){
                switch (msg.what){
                    case 1:
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("channel", "");
                            jsonObject.put("deviceId", SystemUtil.getUUID(mContext));
                            jsonObject.put("deviceName", SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel());
                            jsonObject.put("systemName", "Android");
                            jsonObject.put("systemVersion", SystemUtil.getSystemVersion());
                            mWebView.loadUrl("javascript:$pushSystemInfo('" + jsonObject.toString() + "')");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        String adrPath = (String) msg.obj;
                        JumpUtil.mNewJump(mContext,adrPath);
                        break;

                }
            }

            return false;
        }
    });
}
