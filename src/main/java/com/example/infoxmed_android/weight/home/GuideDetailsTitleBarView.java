/*
 * Builds a guide-detail title bar with a back button and a favourite toggle. For a nonzero guide
 * id it wires both buttons and, if the user is logged in, asks the server whether the guide is
 * already collected, which sets the icon and isCollect. A toggle tap while logged in either
 * removes the favourite through the server or opens a folder dialog that marks the guide collected
 * when it reports back. A toggle tap while logged out opens the login screen. Back taps go to the
 * listener.
 */
package com.example.infoxmed_android.weight.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.weight.dialog.AddFolderDialog;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * <pre>
 *     description : 指南详情自定义标题栏
 * </pre>
 */
public class GuideDetailsTitleBarView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private ImageView mIvBack;
    private ImageView mTitleCollect;
    private int mGuiDeId;
    /**
     * This category code goes to both server requests and to the folder dialog, so all three refer
     * to the same kind of item.
     */
    private final int CATEGORY = 10;
    private final String CANCEL_COLLECTL_SUCCESS = "取消成功";
    /**
     * Both requests share this map, and each clears it before filling, so no keys carry over from
     * the other call.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Mirrors the icon. It is set from the server status, after the dialog confirms, and after a
     * successful removal.
     */
    private boolean isCollect = false;

    public GuideDetailsTitleBarView(Context context, int id) {
        super(context);
        this.mContext = context;
        this.mGuiDeId = id;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.guide_title_bar_layout, this, true);
        mIvBack = view.findViewById(R.id.iv_back);
        mTitleCollect = view.findViewById(R.id.title_collect);
        // With id 0, no click listeners are attached and no status request is sent, so both
        // buttons do nothing.
        if(mGuiDeId==0){
            return;
        }
        mIvBack.setOnClickListener(this);
        mTitleCollect.setOnClickListener(this);
        if (SystemUtil.isLogin()) {
            getCollectStatus();
        }

    }

    @Override
    public void onClick(View v) {
        // A tap is dropped whenever NoDoubleClick.check(500) returns true.
        if (NoDoubleClick.check(500)) return;
        switch (v.getId()) {
            case R.id.iv_back:
                if (listener != null) listener.OnBackListener();
                break;
            case R.id.title_collect:
                if (SystemUtil.isLogin()) {
                    if (isCollect) {
                        removeCollect();
                    } else {
                        AddFolderDialog addFolderDialog = new AddFolderDialog(mContext, CATEGORY, mGuiDeId);
                        addFolderDialog.setListener(new AddFolderDialog.onListener() {
                            @Override
                            public void OnListener() {
                                // Only local state and the icon change here; the server status is
                                // not fetched again.
                                isCollect = true;
                                mTitleCollect.setImageResource(R.mipmap.icon_cancel_collection);
                            }
                        });
                        addFolderDialog.show();
                    }
                } else {
                    IntentUtils.getIntents().Intent(mContext, LoginActivity.class, null);
                }

                break;
        }
    }

    /**
     * 获取收藏状态
     */
    private void getCollectStatus() {
        // Both keys are rewritten on each call, so the request always carries the current guide
        // id.
        map.clear();
        map.put("category", CATEGORY);
        map.put("itemId", mGuiDeId);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/getCollectStatus", map)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String str) {
                        // A null body leaves the icon and isCollect unchanged.
                        if (str == null) return;
                        CollectStatusBean collectStatusBean = new Gson().fromJson(str, CollectStatusBean.class);
                        if (collectStatusBean.isData()) {
                            mTitleCollect.setImageResource(R.mipmap.icon_cancel_collection);
                        } else {
                            mTitleCollect.setImageResource(R.mipmap.icon_collections);
                        }
                        isCollect = collectStatusBean.isData();
                    }

                    // Failures leave the icon and isCollect as they were, which is the default
                    // not-collected state if no status has arrived.
                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    private void removeCollect() {
        map.clear();
        map.put("category", CATEGORY);
        map.put("itemId", mGuiDeId);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/removeCollect", map)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String str) {
                        if (str != null) {
                            CancelSuccesBean cancelSuccesBean = new Gson().fromJson(str, CancelSuccesBean.class);
                            // Only code 0 clears the collected state. Any other code leaves the
                            // icon and isCollect as they were, and shows no message.
                            if (cancelSuccesBean.getCode() == 0) {
                                isCollect = false;
                                ToastUtil.showImageToas(mContext, CANCEL_COLLECTL_SUCCESS);
                                mTitleCollect.setImageResource(R.mipmap.icon_collections);
                            }
                        }
                    }

                    // A failed removal keeps the guide shown as collected.
                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    /**
     * Receives back taps only, and at most one listener is held.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnBackListener();
    }
}
