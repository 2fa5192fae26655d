package com.example.infoxmed_android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.activity.my.LaborRegistrationActivity;
import com.example.infoxmed_android.activity.my.MovablePosterActivity;
import com.example.infoxmed_android.activity.my.authentication.AuthenticationActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.adapter.my.MyFragmentAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.HomeCustomMenuBean;
import com.example.infoxmed_android.bean.MessageBean;
import com.example.infoxmed_android.bean.TaskStatusBean;
import com.example.infoxmed_android.bean.home.TodayUserTimeBean;
import com.example.infoxmed_android.bean.my.IdentityUserCheckBean;
import com.example.infoxmed_android.bean.my.MyFragmentBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.enums.CertificationType;
import com.example.infoxmed_android.enums.FunctionModule;
import com.example.infoxmed_android.manager.message.MessageManager;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.CheckInDialog;
import com.example.infoxmed_android.weight.dialog.MyCommunityDialog;
import com.example.infoxmed_android.weight.dialog.SingleWindowDialog;
import com.example.infoxmed_android.weight.dialog.TaskManagementDialog;
import com.example.infoxmed_android.weight.view.DragFloatActionButton;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*我的*/
@SuppressLint("NonConstantResourceId")
public class MyFragment extends BasesFragment implements View.OnClickListener, MyView, MyFragmentAdapter.OnListener {
    private DragFloatActionButton mDragFloat;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();
    private MyFragmentBean myFragmentBean = null;
    private List<Object> objects;
    private MyFragmentAdapter myAdapter = null;
    private MyFragmentBean.HeadData headData;
    private MyFragmentBean.BannerData mBannerData;
    private MyFragmentBean.CommonData commonData;
    private RecyclerView mRecycleView;
    private List<TodayUserTimeBean> mTodayUserTimeBean;
    private int messageNumber = 0;
    private RefreshLayout mSmartRefreshLayout;
    //首次展示
    private boolean isFirstShow = true;

    @Override
    public void initViews(View view) {
        //注册
        EventBus.getDefault().register(this);
        mDragFloat = view.findViewById(R.id.drag_float);
        mRecycleView = view.findViewById(R.id.recycleView);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mDragFloat.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // With no item animator, the frequent notifyItemChanged calls rebind rows in place without
        // a change animation.
        mRecycleView.setItemAnimator(null);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter = new MyFragmentAdapter(getActivity(), myFragmentBean);
        mRecycleView.setAdapter(myAdapter);
        myAdapter.mOnListener(this);
        // setItemData notifies myAdapter, so it has to run after the adapter is attached.
        setItemData();
        getCommon();
        initRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.drag_float:
                DotUtile.addUserUA(getActivity(), getResources().getString(R.string.BIRTHDAY_VIEW_GIFTS));
                JumpUtil.mNewJump(getActivity(), LinkWeb.birthday);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Ids 2, 4 and 1005 all refresh the header from stored profile values. Ids 1000 and 1001
        // reset the model and rebuild it.
        if (messageEvent.getId() == 1) {
            SingleWindowDialog.singledialog(getActivity(), "提示", messageEvent.getMessage(), "我知道了", false, new SingleWindowDialog.AlertDialogBtnClickListener() {
                @Override
                public void clickPositive() {
                }
            });
        } else if (messageEvent.getId() == EventBusCode.WEI_XIN_PAY_SUCCESS) {
            myFragmentBean.setVip(SpzUtils.getBoolean("ishy", false));
            headData.setName(SpzUtils.getString("name"));
            headData.setHeadUrl(SpzUtils.getString("header"));
            headData.setUserExpire(SpzUtils.getString("userExpire"));
            myAdapter.notifyItemChanged(0);

        } else if (messageEvent.getId() == EventBusCode.ZFB_PAY_SUCCESS) {
            myFragmentBean.setVip(SpzUtils.getBoolean("ishy", false));
            headData.setName(SpzUtils.getString("name"));
            headData.setHeadUrl(SpzUtils.getString("header"));
            headData.setUserExpire(SpzUtils.getString("userExpire"));
            myAdapter.notifyItemChanged(0);
        } else if (messageEvent.getId() == EventBusCode.SCAN) {//相机
            ((NavigationActivity) getActivity()).getRequestPermission("相机", "Info X Med需要申请摄像头权限", "Info X Med需要申请摄像头权限以便于您能通过扫一扫、上传头像照片。拒绝或取消授权不影响其它服务");

        } else if (messageEvent.getId() == EventBusCode.SUCCESS_LOGIN) {
            myFragmentBean = null;
            setItemData();
            getCommon();
        } else if (messageEvent.getId() == EventBusCode.UPDATE_SIGN_STATUS) {//登陆时签到完成后
            taskSign = SpzUtils.getInt("task_sign", 0);
            headData.setCheckIn(SpzUtils.getInt("task_sign", 0) == 1);
            refreshItem1();
        } else if (messageEvent.getId() == EventBusCode.MESSAGE_FERD_BACK) {//已读
            // The count is never taken below zero by a single read. 1008 subtracts the number of
            // messages carried in the event.
            if (myAdapter.getNumberMessages() > 0) {
                refreshNumber(myAdapter.getNumberMessages() - 1);
            }
        } else if (messageEvent.getId() == EventBusCode.MESSAGE_BACK) {//全部已读
            if (myAdapter.getNumberMessages() > 0) {
                refreshNumber(myAdapter.getNumberMessages() - messageEvent.getMessages());
            }
        } else if (messageEvent.getId() == EventBusCode.UPDATE_PERSONAL_INFORMATION) {//刷新Vip
            myFragmentBean.setVip(SpzUtils.getBoolean("ishy", false));
            headData.setName(SpzUtils.getString("name"));
            headData.setHeadUrl(SpzUtils.getString("header"));
            headData.setUserExpire(SpzUtils.getString("userExpire"));
            refreshItem1();
        } else if (messageEvent.getId() == EventBusCode.ADD_MESSAGE_BACK) {
            // A new message raises the badge by one without a reload.
            refreshNumber(myAdapter.getNumberMessages() + 1);
        } else if (messageEvent.getId() == EventBusCode.CHANGE_TODAY) {
            refreshItem2();
        } else if (messageEvent.getId() == EventBusCode.OUT_LOGIN) {
            myFragmentBean = null;
            setItemData();
            getCommon();
        } else if (messageEvent.getId() == EventBusCode.SET_BIRTHDAY) {
            refreshItem2();
            myAdapter.notifyDataSetChanged();
        } else if (messageEvent.getId() == EventBusCode.SWITCH_NETWORK) {
            // On success the reload goes through the handler, to reach the handler's looper. On
            // error nothing changes.
            OkHttpUtil.getUser(new NetworkCallback() {
                @Override
                public void onSuccess(Object data) {
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof MessageBean) {
            MessageBean messageBean = (MessageBean) data;
            messageNumber = 0;
            // map still holds pageNum and pageSize from the feedback request, and these are sent
            // along with the task-status query.
            presenter.getpost("sign/getTaskStatus", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), TaskStatusBean.class);
        } else if (data instanceof TaskStatusBean) {
            taskStatusBean = (TaskStatusBean) data;
            if (taskStatusBean.getCode() == 0) {
                if (taskStatusBean.getData() != null) {
                    // taskSign is cached so onCheckIn can choose between the sign-in dialog (0)
                    // and the poster page (any other value).
                    taskSign = taskStatusBean.getData().getDailyTask().getTaskSign();
                    headData.setCheckIn(taskStatusBean.getData().getDailyTask().getTaskSign() == 1);
                    refreshItem1();
                    getMessage();
                }
            }
        } else if (data instanceof IdentityUserCheckBean) {
            IdentityUserCheckBean identityUserCheckBean = (IdentityUserCheckBean) data;
            if (identityUserCheckBean.getCode() == 0) {
                // True opens the registration page. False asks the user to authenticate first.
                if (identityUserCheckBean.isData()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://apph5.company.example/newLw-h5/#/?token=");
                    IntentUtils.getIntents().Intent(getActivity(), LaborRegistrationActivity.class, bundle);
                } else {
                    TaskManagementDialog mTaskManagementDialog = new TaskManagementDialog(getActivity());
                    mTaskManagementDialog.mOnListener(new TaskManagementDialog.OnListener() {
                        @Override
                        public void onChecked() {
                            IntentUtils.getIntents().Intent(getActivity(), AuthenticationActivity.class, null);
                        }
                    });
                    mTaskManagementDialog.show();
                }
            }
        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my;
    }

    /**
     * Skips the first resume, so 1018 is posted only when the page comes back, not on its first
     * display. onPause posts 1019 every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstShow)
            EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.MARQUEE_START));
        else
            isFirstShow = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.MARQUEE_PAUSED));
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private void refreshItem1() {
        myAdapter.notifyItemChanged(0);
    }

    private void refreshItem2() {
        myAdapter.notifyItemChanged(1);
    }

    /**
     * Only the adapter holds the badge count. The other handlers read it back through
     * getNumberMessages.
     */
    private void refreshNumber(int number) {
        LogUtil.d("refreshNumber", number + "");
        myAdapter.mNumberMessages(number);
    }

    private TaskStatusBean taskStatusBean;
    private int taskSign;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onScan() {
        ((NavigationActivity) getActivity()).getRequestPermission("相机", "Info X Med需要申请摄像头权限", "Info X Med需要申请摄像头权限以便于您能通过扫一扫、上传头像照片。拒绝或取消授权不影响其它服务");
    }

    @Override
    public void onCheckIn() {
        // Does nothing until a task status has been received, because the check-in dialog is built
        // from it.
        if (taskStatusBean != null) {
            if (SpzUtils.getString("token").isEmpty()) {
                startActivity(LoginActivity.class);
            } else {
                if (taskSign == 0) {
                    DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_my_sign));
                    CheckInDialog mCheckInDialog = new CheckInDialog(getActivity(), taskStatusBean);
                    mCheckInDialog.mOnListener(new CheckInDialog.OnListener() {
                        @Override
                        public void onChecked() {
                            // Posting 1004 lets update() reread task_sign from storage and redraw
                            // the header, instead of updating it from here.
                            EventMessageBean mEventMessageBean = new EventMessageBean(null, EventBusCode.UPDATE_SIGN_STATUS);
                            EventBus.getDefault().post(mEventMessageBean);
                        }
                    });
                    mCheckInDialog.show();
                } else {
                    IntentUtils.getIntents().Intent(getActivity(), MovablePosterActivity.class, null);
                }
            }
        }
    }

    @Override
    public void onAuthentication() {
        IntentUtils.getIntents().Intent(getActivity(), AuthenticationActivity.class, null);
    }

    @Override
    public void onTaskManagement() {
        // Cleared so only flag is sent; the map is shared by all requests.
        map.clear();
        map.put("flag", "2");
        presenter.getpost("identity/getUserCheck", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), IdentityUserCheckBean.class);
    }

    @Override
    public void onInFoCommunity() {
        new MyCommunityDialog(getActivity(), "info社区").builder().show();
    }

    @Override
    public void onAdvisoryService() {
        new MyCommunityDialog(getActivity(), "添加客服").builder().show();
    }

    @Override
    public void onContactNumber() {
        ((NavigationActivity) getActivity()).getRequestPermission("电话", "Info X Med需要申请拨打电话权限", "Info X Med需要申请拨打电话权限以便于您能通过电话联系到我司。拒绝或取消授权不影响其它服务");
    }

    /**
     * Rebuilds the whole page model from the stored login data. A non-null myFragmentBean is kept
     * and reused; callers that want a full reset set it to null first. The adapter must already
     * exist, because this method ends by notifying it.
     */
    private void setItemData() {

        if (myFragmentBean == null)
            myFragmentBean = new MyFragmentBean();

        myFragmentBean.setLogin(!SpzUtils.getString("token").isEmpty());

        headData = new MyFragmentBean.HeadData();
        mBannerData = new MyFragmentBean.BannerData();
        commonData = new MyFragmentBean.CommonData();
        MyFragmentBean.AreaData area = new MyFragmentBean.AreaData();
        MyFragmentBean.EntryData entry = new MyFragmentBean.EntryData();
        // start from the full module list on every rebuild
        data = new ArrayList<>(DEFAULT_MODULES);

        if (myFragmentBean.isLogin()) {
            myFragmentBean.setVip(SpzUtils.getBoolean("ishy", false));
            // certificationType must be an integer string, and it is used as an ordinal. It has to
            // lie between 0 and CertificationType.values().length - 1, or the next line throws.
            myFragmentBean.setCertification(Integer.parseInt(SpzUtils.getString("certificationType")));
            myFragmentBean.setCertificationTypes(CertificationType.values()[myFragmentBean.getCertification()]);
            mDragFloat.setVisibility(SpInfoUtil.getBoolean("isBirthday", false) ? View.VISIBLE : View.GONE);
            headData.setName(SpzUtils.getString("name"));
            headData.setHeadUrl(SpzUtils.getString("header"));
            headData.setUserExpire(SpzUtils.getString("userExpire"));
            initCommonFunction();
            map.clear();
            map.put("pageNum", 1);
            map.put("pageSize", 20);
            // The feedback request's MessageBean reply is handled in success(), which then asks
            // for the task status, which in turn loads the unread message count. So one login
            // rebuild chains three requests.
            presenter.getpost("system/feedback/getMyFeedback", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), MessageBean.class);
        } else {
            mDragFloat.setVisibility(View.GONE);
        }
        // The order here is fixed: 0 head, 1 banner, 2 common, 3 area, 4 entry. refreshItem1,
        // refreshItem2 and the handler's objects.set(2, ...) all rely on these positions.
        objects = new ArrayList<>();
        objects.add(headData);
        objects.add(mBannerData);
        commonData.setData(data);
        objects.add(commonData);
        objects.add(area);
        objects.add(entry);
        myFragmentBean.setData(objects);
        myAdapter.notifyItemChanged(0);
        myAdapter.notifyItemChanged(1);
    }

    private static final List<FunctionModule> DEFAULT_MODULES = Arrays.asList(FunctionModule.MEMBERS, FunctionModule.SCAN, FunctionModule.PDF,
            FunctionModule.INVITE, FunctionModule.NOTES, FunctionModule.RECORDS, FunctionModule.COLLECTION,
            FunctionModule.RECENT, FunctionModule.TOOLS, FunctionModule.FEEDBACK, FunctionModule.MESSAGE,
            FunctionModule.SETTING);

    private List<FunctionModule> data = new ArrayList<>(DEFAULT_MODULES);

    // enterprise users lose the first module; admins get the enterprise entry in front
    private void initCommonFunction() {
        // Works by position on the fresh copy MEMBERS, SCAN, PDF, INVITE, ... After remove(0) the
        // list is SCAN, PDF, INVITE, NOTES. For an admin, ENTERPRISE is inserted at the front,
        // which puts INVITE at index 3. For a non-admin, INVITE is already at index 2. Either way
        // MEMBERS and INVITE are dropped. Running this twice on the same list would remove
        // different modules. enterpriseId must hold an integer string, or parseInt throws
        // NumberFormatException.
        if (Integer.parseInt(SpzUtils.getString("enterpriseId")) != 0) {
            data.remove(0);
            if (SpzUtils.getString("enterpriseAdmin").equals("1")) {
                data.add(0, FunctionModule.ENTERPRISE);
                data.remove(3);
            } else {
                data.remove(2);
            }
        }
    }

    private List<HomeCustomMenuBean.DataBean> mData;

    /**
     * The map is not cleared first, so keys left by the previous request are sent along with
     * category. The menu is kept in mData and applied on the handler, not inside the callback.
     */
    private void getCommon() {
        map.put("category", "2");
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/getHomeCustomMenu2", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    LogUtil.d("数据", response);
                    HomeCustomMenuBean mHomeCustomMenuBean = new Gson().fromJson(response, HomeCustomMenuBean.class);
                    if (mHomeCustomMenuBean.getData() != null) {
                        mData = mHomeCustomMenuBean.getData();
                        Message message = new Message();
                        message.what = 3;
                        mHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Network callbacks post here, so the model and adapter are touched on the looper this Handler
     * was created on. What 1 means: reload everything. What 3 means: apply the custom menu fetched
     * by getCommon.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    myFragmentBean = null;
                    setItemData();
                    getCommon();
                    break;
                case 3:
                    commonData.setData1(mData);
                    // Slot 2 is commonData, by the order built in setItemData. Ending the
                    // pull-to-refresh here means a refresh only finishes once the menu reply
                    // arrives with non-null data.
                    objects.set(2, commonData);
                    myFragmentBean.setData(objects);
                    myAdapter.setmData(myFragmentBean);
                    mSmartRefreshLayout.finishRefresh();
                    break;
            }
            return false;
        }
    });
    /**
     * The badge total is the sum of the "info", "data" and "activity" unread counts plus
     * messageNumber. success() resets messageNumber to 0 before this chain runs. If "data" is
     * missing, getonemessage stays null and String.valueOf passes the text "null" to the manager.
     */
    private void getMessage() {
        map.clear();
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/message/getReleasedMessage", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    JSONObject getonemessage = null;
                    try {
                        getonemessage = new JSONObject(response).getJSONObject("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MessageManager mMessageManager = new MessageManager();
                    mMessageManager.loadMessages(String.valueOf(getonemessage));
                    LogUtil.d("MessageManager\"info\"", mMessageManager.getUnreadCount("info") + "");
                    LogUtil.d("MessageManagerdata", mMessageManager.getUnreadCount("data") + "");
                    LogUtil.d("MessageManageractivity", mMessageManager.getUnreadCount("activity") + "");
                    LogUtil.d("MessageManagermessageNumber", messageNumber + "");
                    refreshNumber(mMessageManager.getUnreadCount("info") + mMessageManager.getUnreadCount("data") + mMessageManager.getUnreadCount("activity") + messageNumber);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void initRefresh() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // If the user fetch fails, the page is still rebuilt from the stored values, and
                // getCommon still ends the refresh.
                OkHttpUtil.getUser(new NetworkCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        mHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onError(Exception e) {
                        myFragmentBean = null;
                        setItemData();
                        getCommon();
                    }
                });
            }
        });
    }
}
