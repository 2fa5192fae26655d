/*
 * Lets the user choose up to ten clinical categories to subscribe to, then uploads the chosen ids.
 * When the "hasCustomCategory" flag is set, initData first asks for the user's saved categories;
 * that reply fills data1 and dataList and then requests the full list, so the saved ones can be
 * tagged before the adapter shows them. Without the flag only the full list is requested. Adapter
 * callbacks add or remove ids in dataList. Saving posts dataList; a reply with code 0 sets the
 * flag, broadcasts an event, returns RESULT_OK and closes the screen.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.my.SubscribeSubjectAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ClinicalCategoryListBean;
import com.example.infoxmed_android.bean.CustomCategoryListBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.manager.list.DataTagger;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.ServiceDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 订阅科目
 */
public class SubscribeSubjectActivity extends BaseActivity implements MyView, SubscribeSubjectAdapter.onListener, View.OnClickListener {

    private ImageView mBack;
    private RecyclerView mRecyclerView;
    private TextView mSave, mRightIcon, mChooseSubjectNumber;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private SubscribeSubjectAdapter subscribeSubjectAdapter;
    /**
     * Full category list from the server; it is still null when the adapter is first built.
     */
    private List<ClinicalCategoryListBean.DataBean> mData;
    /**
     * Categories the user had already subscribed to, as loaded from the server; stays null when
     * the flag is not set.
     */
    private List<CustomCategoryListBean.DataBean> data1;
    /**
     * Shared request body: empty for the list requests, then cleared and given a "categories" key
     * for each upload.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Ids selected right now; the server's saved ids replace it, and the adapter callbacks edit
     * it.
     */
    private List<Integer> dataList = new ArrayList<>();
    /**
     * Number of saved ids as loaded. The back button compares it with dataList's size to detect
     * unsaved changes.
     */
    private int dataListNum = 0;


    @Override
    public int intiLayout() {
        return R.layout.activity_subscribe_subject;
    }

    @Override
    public void initView() {
        mBack = findViewById(R.id.back);
        mSave = findViewById(R.id.save);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRightIcon = findViewById(R.id.title_rightIco);
        mChooseSubjectNumber = findViewById(R.id.choose_subject);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSave.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mRightIcon.setOnClickListener(this);

        // The skip icon is shown only when the caller passes the "login" extra as true.
        if (getIntent().getBooleanExtra("login", false)) {
            mRightIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        // mData is null at this point; the real list reaches the adapter later through setData in
        // success.
        subscribeSubjectAdapter = new SubscribeSubjectAdapter(this, mData);
        subscribeSubjectAdapter.setListener(this);
        mRecyclerView.setAdapter(subscribeSubjectAdapter);
        //获取我的临床科目  先判断是否已经选择  是的话再去拿
        if (SpzUtils.getBoolean("hasCustomCategory", false)) {
            presenter.getpost("home/getCustomCategoryList2", RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    , new Gson().toJson(map)), CustomCategoryListBean.class);
        } else presenter.getpost("home/getCategoryList", RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new Gson().toJson(map)), ClinicalCategoryListBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof ClinicalCategoryListBean) {
            ClinicalCategoryListBean bean = (ClinicalCategoryListBean) data;
            if (bean.getData() != null && bean.getData().size() > 0) {
                mData = bean.getData();
//                标记已订阅的科目
                if (data1 != null && data1.size() >= 0) {
                    subscribeSubjectAdapter.setData(DataTagger.tagData(mData, this.data1));
                } else subscribeSubjectAdapter.setData(mData);
                getDataListNumber();
            }
        } else if (data instanceof CustomCategoryListBean) {
            // Runs only on the flagged path. It replaces dataList with the saved ids, so three
            // saved categories give dataListNum 3.
            data1 = ((CustomCategoryListBean) data).getData();
            dataList = data1.stream().map(CustomCategoryListBean.DataBean::getId).collect(Collectors.toList());
            dataListNum = dataList.size();
            // The full list is requested only after the saved list arrives, so data1 is already
            // set when the full list is tagged.
            presenter.getpost("home/getCategoryList", RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    , new Gson().toJson(map)), ClinicalCategoryListBean.class);
        } else if (data instanceof SuccesBean) {
            SuccesBean bean = (SuccesBean) data;
            // Only code 0 counts as saved. Any other code leaves the screen open without a
            // message.
            if (bean.getCode() == 0) {
                // With the flag set, the next visit loads the saved categories before the full
                // list.
                SpzUtils.putBoolean("hasCustomCategory", true);
                ToastUtil.showImageToas(this, getString(R.string.SAVE_SUCCESS));
                EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.SUBJECT_SUBSCRIPTION));
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    }

    /**
     * Request failures are dropped: nothing is shown and no state changes.
     */
    @Override
    public void error(String error) {

    }

    @Override
    public void OnListener(int categoryID) {
        // Caps the selection at ten. An eleventh pick shows an error and is not added.
        if (dataList.size() == 10) {
            ToastUtil.showTextErrorToast(this, getString(R.string.CHOOSE_MAXIMUM));
        } else {
            dataList.add(categoryID);
            getDataListNumber();
        }
    }

    @Override
    public void OnCancelListener(int categoryID) {
        // The cast to Integer removes by value. Without it, categoryID 3 would remove whatever
        // sits at index 3.
        dataList.remove((Integer) categoryID);
        getDataListNumber();
    }

    /**
     * 获取选择了多少科目
     */
    private void getDataListNumber() {
        if (dataList.size() == 0)
            mChooseSubjectNumber.setText(getString(R.string.NO_SUBSCRIBED));
        else mChooseSubjectNumber.setText(getString(R.string.SUBSCRIBED) + dataList.size());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
//            返回
        if (id == R.id.back) {
            // Only the count is compared, so any selection of the same size as the loaded one
            // leaves without a prompt.
            if (dataListNum == dataList.size()) {
                setResult(RESULT_OK, getIntent());
                finish();
            } else {
                // In this dialog, the confirm button saves the selection and the cancel button
                // leaves without saving.
                ServiceDialog dialog = new ServiceDialog(this, "温馨提示", "订阅未保存，是否保存？", "取消", "确定");
                dialog.setListener(new ServiceDialog.onListener() {
                    @Override
                    public void OnListener() {   //保存按钮
                        if (dataList.size() >= 11) {
                            ToastUtil.showTextErrorToast(SubscribeSubjectActivity.this, getString(R.string.CHOOSE_MAXIMUM));
                        } else {
                            // The map is cleared first so no earlier key goes into the upload
                            // body.
                            map.clear();
                            map.put("categories", dataList);
                            presenter.getpost("home/uploadCustomCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                    , new Gson().toJson(map)), SuccesBean.class);
                        }
                    }

                    @Override
                    public void OnCancelListener() {

                        Intent intent = getIntent();
                        SubscribeSubjectActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                dialog.show();
            }
//            保存
        } else if (id == R.id.save) {
            // Same ten-item limit as OnListener. Sizes above ten are refused before upload.
            if (dataList.size() > 10) {
                ToastUtil.showTextErrorToast(this, getString(R.string.CHOOSE_MAXIMUM));
            } else {
                map.clear();
                map.put("categories", dataList);
                presenter.getpost("home/uploadCustomCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , new Gson().toJson(map)), SuccesBean.class);
            }
//            跳过
        } else if (id == R.id.title_rightIco) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // The system back key always returns RESULT_OK and closes, with no unsaved-changes prompt.
        setResult(RESULT_OK, getIntent());
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any toast still on screen so it does not stay up after the activity is gone.
        ToastUtils.cancel();
        presenter=null;
        dataList=null;
        mData=null;
        data1=null;
        map=null;
    }
}
