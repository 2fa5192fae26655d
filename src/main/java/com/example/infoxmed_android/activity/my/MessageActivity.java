package com.example.infoxmed_android.activity.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.message.InfoTeamActivity;
import com.example.infoxmed_android.activity.my.message.MessageFeedbackActivity;
import com.example.infoxmed_android.adapter.MessageCenterAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.MessageBean;
import com.example.infoxmed_android.bean.MessageCenterBean;
import com.example.infoxmed_android.bean.MessageListBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SPUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private List<MessageListBean> myObject;
    private List<MessageListBean> myObject1;
    private List<MessageListBean> myObject2;
    private MessageCenterAdapter messageCenterAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("消息中心")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private HashMap<String, Object> map = new HashMap<>();
    private List<MessageCenterBean> messageCenterBeans = new ArrayList<>();

    @Override
    public void initData() {
        //注册eventbus
        EventBus.getDefault().register(this);
        messageCenterBeans.add(new MessageCenterBean("Info团队",
                getResources().getDrawable(R.mipmap.icon_message_info), 1));
        messageCenterBeans.add(new MessageCenterBean("消息反馈",
                getResources().getDrawable(R.mipmap.icon_message_feedback), 2));
        messageCenterBeans.add(new MessageCenterBean("数据库更新",
                getResources().getDrawable(R.mipmap.icon_database_update), 3));
        messageCenterBeans.add(new MessageCenterBean("活动福利",
                getResources().getDrawable(R.mipmap.icon_activity_benefits), 4));
        initMessageFeedback();
        ItemDecorationPowerful itemDecorationPowerful = new ItemDecorationPowerful(                ItemDecorationPowerful.VERTICAL_DIV,                getColor(R.color.color_F1F1F1),
                DensityUtil.dip2px(MessageActivity.this, 1));
        mRecyclerView.addItemDecoration(itemDecorationPowerful);
    }

    /**
     * 消息反馈消息
     */
    private void initMessageFeedback() {

        map.clear();
        map.put("pageNum", 1);
        map.put("pageSize", 20);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/feedback/getMyFeedback", map).
                setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onError(Exception e) {
                        Log.e("TAG", "onResponse: " + e.toString());
                    }

                    @Override
                    public void onResponse(String result) {

                        //分离判断 data 是否为空
                        if (result != null) {

                            MessageBean messageBean = new Gson().fromJson(result,MessageBean.class);
                            if (messageBean.getData() != null && messageBean.getData().size() > 0) {
                                //可优化
                                for (int i = 0; i < messageBean.getData().size(); i++) {
                                    if ( messageBean.getData().get(i).getIsRead() == 0 ) {
                                        messageCenterBeans.get(1).setNumber(messageCenterBeans.get(1).getNumber() + 1);
                                    }
                                }
                                messageCenterBeans.get(1).setSubtitle(messageBean.getData().get(0).getFeedbackType());
                            }
                            initMessage();
                        }
                    }
                });
    }

    private void initMessage() {
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/message/getReleasedMessage", map).
                setCallback(new OkHttpUtils.OkHttpCallback() {
                    private String message_info;
                    private String article_express;
                    private String activity_benefits;

                    @Override
                    public void onError(Exception e) {
                        Log.e("TAG", "onResponse: " + e.toString());
                    }

                    @Override
                    public void onResponse(String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                                if (result.indexOf("Info 团队") != -1) {
                                    message_info = String.valueOf(jsonObject1.getJSONArray("Info 团队"));
                                }
                                if (result.indexOf("数据库更新") != -1) {
                                    article_express = String.valueOf(jsonObject1.getJSONArray("数据库更新"));
                                }
                                if (result.indexOf("活动福利") != -1) {
                                    activity_benefits = String.valueOf(jsonObject1.getJSONArray("活动福利"));
                                }
                                if (message_info != null) {
                                    myObject = new Gson().fromJson(message_info,
                                            new TypeToken<List<MessageListBean>>() {}.getType());
                                }
                                if (article_express != null) {
                                    myObject1 = new Gson().fromJson(article_express,
                                            new TypeToken<List<MessageListBean>>() {}.getType());
                                }
                                if (activity_benefits != null) {
                                    myObject2 = new Gson().fromJson(activity_benefits,
                                            new TypeToken<List<MessageListBean>>() {}.getType());
                                }

                                if (myObject != null && myObject.size() > 0) {
                                    //得到未读消息数量
                                    long message_time = SPUtils.getLong("message_info", 0);
                                    //可优化
                                    for (int i = 0; i < myObject.size(); i++) {
                                        if (myObject.get(i).getModifiedTime() > message_time) {
                                            messageCenterBeans.get(0).setNumber(messageCenterBeans.get(0).getNumber() + 1);
                                        }
                                    }

                                    switch (myObject.get(0).getContentType()){
                                        case "图文H5":
                                        case "文本":
                                            messageCenterBeans.get(0).setSubtitle(myObject.get(0).getTitle());
                                            break;
                                        case "图片":
                                            messageCenterBeans.get(0).setSubtitle("[图片]");
                                            break;
                                    }
                                }
                                if (myObject1 != null && myObject1.size() > 0) {
                                    //得到未读消息数量
                                    long message_time = SPUtils.getLong("article_express", 0);
                                    //可优化
                                    for (int i = 0; i < myObject1.size(); i++) {
                                        if (myObject1.get(i).getModifiedTime() > message_time) {
                                            messageCenterBeans.get(2).setNumber(messageCenterBeans.get(2).getNumber() + 1);
                                        }
                                    }
                                    switch (myObject1.get(0).getContentType()){
                                        case "图文H5":
                                        case "文本":
                                            messageCenterBeans.get(2).setSubtitle(myObject1.get(0).getTitle());
                                            break;
                                        case "图片":
                                            messageCenterBeans.get(2).setSubtitle("[图片]");
                                            break;
                                    }
                                }
                                if (myObject2 != null && myObject2.size() > 0) {
                                    //得到未读消息数量
                                    long message_time = SPUtils.getLong("activity_benefits", 0);
                                    //可优化
                                    for (int i = 0; i < myObject2.size(); i++) {
                                        if (myObject2.get(i).getModifiedTime() > message_time) {
                                            messageCenterBeans.get(3).setNumber(messageCenterBeans.get(3).getNumber() + 1);
                                        }
                                    }
                                    switch (myObject2.get(0).getContentType()){
                                        case "图文H5":
                                        case "文本":
                                            messageCenterBeans.get(3).setSubtitle(myObject2.get(0).getTitle());
                                            break;
                                        case "图片":
                                            messageCenterBeans.get(3).setSubtitle("[图片]");
                                            break;
                                    }
                                }

                                //消息列表的适配器
                                messageCenterAdapter = new MessageCenterAdapter(MessageActivity.this, messageCenterBeans);
                                mRecyclerView.setAdapter(messageCenterAdapter);
                                messageCenterAdapter.mOnListener(new MessageCenterAdapter.OnListener() {
                                    @Override
                                    public void onChecked(int position, int type) {
                                        //跳转页面传参型
                                        Bundle bundle = new Bundle();
                                        switch (type) {
                                            case 1:
                                                DotUtile.addUserUA(MessageActivity.this, "[APP]Info团队");
                                                bundle.putString("title", "Info 团队");
                                                bundle.putSerializable("data", ((Serializable) myObject));
                                                IntentUtils.getIntents().Intent(MessageActivity.this,
                                                        InfoTeamActivity.class, bundle);
                                                break;
                                            case 2:
                                                DotUtile.addUserUA(MessageActivity.this, "[APP]消息反馈");
                                                IntentUtils.getIntents().Intent(MessageActivity.this,
                                                        MessageFeedbackActivity.class, null);
                                                break;
                                            case 3:
                                                //数据库更新
                                                DotUtile.addUserUA(MessageActivity.this, "[APP]数据库更新");
                                                bundle.putString("title", "数据库更新");
                                                bundle.putSerializable("data", ((Serializable) myObject1));
                                                IntentUtils.getIntents().Intent(MessageActivity.this,
                                                        InfoTeamActivity.class, bundle);
                                                break;
                                            case 4:
                                                //活动福利
                                                DotUtile.addUserUA(MessageActivity.this, "[APP]活动福利");
                                                bundle.putString("title", "活动福利");
                                                bundle.putSerializable("data", ((Serializable) myObject2));
                                                IntentUtils.getIntents().Intent(MessageActivity.this,
                                                        InfoTeamActivity.class, bundle);
                                                break;
                                        }
                                    }
                                });

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public static <T> List<MessageListBean> parseToList(String jsonString, Class<MessageListBean> cls){
        Gson gson = new Gson();
        MessageListBean bean = gson.fromJson(jsonString,cls);
        return Arrays.asList(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        switch (messageEvent.getId()) {
            case EventBusCode.MESSAGE_FERD_BACK:
                messageCenterBeans.get(1).setNumber(messageCenterBeans.get(1).getNumber()-1);
                messageCenterAdapter.notifyItemChanged(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销eventbus
        EventBus.getDefault().unregister(this);
    }
}
