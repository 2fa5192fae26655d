/*
 * Lists the user's feedback messages and marks a message read when it is opened. initData posts a
 * JSON page request for page 1 with size 100 through MyPresenterImpl. Results come back to
 * success, which branches on their type: a MessageBean fills the list, and a SuccesBean confirms a
 * read mark. The map, messageBean and mPosition fields carry state from the tap handler to that
 * later confirmation.
 */
package com.example.infoxmed_android.activity.my.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.MessageAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.MessageBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MessageFeedbackActivity extends BaseActivity implements MyView {
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RecyclerView mRecyclerView;
    private LinearLayout mNoDataLin;
    private MessageAdapter messageAdapter;
    /**
     * The same map builds both request bodies, so the read-mark body also carries pageNum and
     * pageSize. The feedbackId key stays in the map after a tap.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MessageBean messageBean;
    private int mPosition;

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("消息反馈")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mNoDataLin = (LinearLayout) findViewById(R.id.noDataLin);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initData() {
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The class argument tells the presenter which type to hand back, and success branches on
        // that type.
        presenter.getpost("system/feedback/getMyFeedback", body, MessageBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof MessageBean) {
            messageBean = (MessageBean) data;
            // With no items the adapter is never set, and the empty layout keeps the visibility it
            // has in the layout.
            if (messageBean.getData() != null && messageBean.getData().size() > 0) {
                mNoDataLin.setVisibility(View.GONE);
                messageAdapter = new MessageAdapter(this, messageBean.getData());
                mRecyclerView.setAdapter(messageAdapter);
                messageAdapter.setListener(new MessageAdapter.onListener() {
                    @Override
                    public void OnDetails(int position) {
                        mPosition = position;
                        // Only items with isRead 0 are logged through DotUtile and sent to
                        // updateIsRead. Tapping an item already read does nothing here.
                        if (messageBean.getData().get(mPosition).getIsRead() == 0) {
                            DotUtile.addUserUA(MessageFeedbackActivity.this, "[APP]消息内容", messageBean.getData().get(position).getId() + "");
                            map.put("feedbackId", messageBean.getData().get(position).getId());
                            String json1 = new Gson().toJson(map);
                            RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json1);
                            presenter.getpost("system/feedback/updateIsRead", body1, SuccesBean.class);
                        }
                    }
                });
            }
        } else if (data instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) data;
            // Code 0 counts as success. The item at the last tapped position is then set to 1, its
            // row is redrawn, and MESSAGE_FERD_BACK is posted with a null payload on the default
            // EventBus.
            if (succesBean.getCode() == 0) {
                messageBean.getData().get(mPosition).setIsRead(1);
                messageAdapter.notifyItemChanged(mPosition);
                EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.MESSAGE_FERD_BACK));
            }
        }
    }

    /**
     * Failures from either request are ignored, so the list and the read states stay as they were.
     */
    @Override
    public void error(String msg) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_message_feedback;
    }
}
