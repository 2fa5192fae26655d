/*
 * Lets the user choose which publish types appear as their common types, and saves that choice.
 * Loading is chained: initData requests the user's current selection, and only when that reply
 * reaches success is the full type list requested, so data2 is filled before data1 is marked
 * against it. data1 backs the full-type grid and data2 backs the chosen-type grid. Both click
 * listeners edit these two lists in step and push them back into their adapters. Confirm uploads
 * the ids in data2, restore default uploads an empty list, and a successful upload posts a refresh
 * event and closes the screen.
 */
package com.example.infoxmed_android.activity.home;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.SelectTypeAdapter;
import com.example.infoxmed_android.adapter.SettingCommonTypesAdater;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.AllPublishTypesBean;
import com.example.infoxmed_android.bean.CustomPublishTypesBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.AutoLineFeedLayoutManager;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.hjq.toast.ToastUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 设置常用类型
 */
public class SettingCommonTypesActivity extends BaseActivity implements MyView, View.OnClickListener {
    private TextView mTvConfirm;
    private RecyclerView mRecycleSelectType;
    private RecyclerView mRecycleDocumentType;
    /**
     * Request body shared by every call. It is empty for the two fetches, and is cleared and
     * refilled with publishTypeIds before each upload.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private TextView mTvSeletQuantityNum;
    private TextView mTvRestoreDefault;
    private SettingCommonTypesAdater settingCommonTypesAdater;
    private SelectTypeAdapter selectTypeAdapter;
    /**
     * Full type list from the server. Each item's select flag records whether it is also in data2.
     */
    private List<AllPublishTypesBean.DataBean> data1;
    /**
     * The user's chosen types, in the order shown in the selected grid. They are matched to data1
     * by typeCn when removed from the full grid, and by id everywhere else.
     */
    private List<CustomPublishTypesBean.DataBean> data2;


    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("设置常用类型")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingCommonTypesActivity.this.finish();
                    }
                });
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mRecycleSelectType = (RecyclerView) findViewById(R.id.recycle_select_type);
        mRecycleDocumentType = (RecyclerView) findViewById(R.id.recycle_document_type);
        mTvSeletQuantityNum = (TextView) findViewById(R.id.tv_selet_quantity_num);
        mTvRestoreDefault = (TextView) findViewById(R.id.tv_restore_default);
        mTvConfirm.setOnClickListener(this);
        mTvRestoreDefault.setOnClickListener(this);
        mRecycleSelectType.setLayoutManager(new AutoLineFeedLayoutManager());
        mRecycleDocumentType.setLayoutManager(new AutoLineFeedLayoutManager());
        // Both adapters are built before any data arrives; the real lists reach them later through
        // setmData1 in success.
        settingCommonTypesAdater = new SettingCommonTypesAdater(SettingCommonTypesActivity.this, data1);
        selectTypeAdapter = new SelectTypeAdapter(SettingCommonTypesActivity.this, data2);
        mRecycleSelectType.setAdapter(selectTypeAdapter);
        mRecycleDocumentType.setAdapter(settingCommonTypesAdater);

        // Tapping an item in the full grid toggles it into or out of the chosen list.
        settingCommonTypesAdater.setListener(new SettingCommonTypesAdater.onListener() {
            @Override
            public void OnListener(int i) {
                //点击
                if (data1.get(i).isSelect()) {
                    //点击删除
                    if (data2.size() == 1) {
                        ToastUtils.show("最少保留一个类型");
                        return;
                    }
                    data1.get(i).setSelect(false);

                    if (data2 != null && data2.size() > 0) {
                        for (int j = 0; j < data2.size(); j++) {
                            // Removal here matches by the Chinese type name, and only the first
                            // match is removed.
                            if (data2.get(j).getTypeCn().equals(data1.get(i).getTypeCn())) {
                                data2.remove(j);
                                break;
                            }
                        }
                    }

                } else {
                    //点击添加
                    data1.get(i).setSelect(true);
                    // The new chosen entry copies id, type and typeCn from the full-list item, so
                    // later id comparisons between the two lists line up.
                    data2.add(new CustomPublishTypesBean.DataBean(data1.get(i).getId(), data1.get(i).getType(), data1.get(i).getTypeCn()));
                }
                // Both grids and the count label are refreshed after every toggle, so they all
                // reflect the same two lists.
                settingCommonTypesAdater.notifyDataSetChanged();
                selectTypeAdapter.setmData1(data2);
                mTvSeletQuantityNum.setText("（数量：" + data2.size() + "）");
            }
        });
        // Tapping a chosen item clears the select flag of every full-list item with the same id,
        // then drops the item from the chosen list.
        selectTypeAdapter.setListener(new SelectTypeAdapter.onListener() {
            @Override
            public void OnListener(int i) {
                if (data2 != null && data1 != null) {
                    for (int j = 0; j < data1.size(); j++) {
                        if (data2.get(i).getId() == data1.get(j).getId()) {
                            //找到了更改数据源数据
                            data1.get(j).setSelect(false);
                        }
                    }
                    //删除list中的数据
                    data2.remove(i);
                    //更新数据源
                    selectTypeAdapter.setmData1(data2);
                    settingCommonTypesAdater.setmData1(data1);
                }
            }
        });
    }

    @Override
    public void initData() {
        //先获取到以选择的数据
        presenter.getpost("home/getCustomPublishTypes", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), CustomPublishTypesBean.class);
    }

    @Override
    public void success(Object data) {
        // Full-type reply. It arrives second, after the chosen list has been stored.
        if (data instanceof AllPublishTypesBean) {
            AllPublishTypesBean allPublishTypesBean = (AllPublishTypesBean) data;
            if (allPublishTypesBean.getData() != null) {
                data1 = allPublishTypesBean.getData();
                //循环判断是否选择
                for (int i = 0; i < data2.size(); i++) {
                    for (int j = 0; j < data1.size(); j++) {
                        if (data1.get(j).getId() == data2.get(i).getId()) {
                            data1.get(j).setSelect(true);
                        }

                    }

                }

                // Orders types by the length of their Chinese name, shortest first, so a
                // two-character name sorts before a four-character one. Equal lengths compare as
                // 0, and Collections.sort is stable, so such items keep their server order.
                Collections.sort(data1, new Comparator<AllPublishTypesBean.DataBean>() {
                    @Override
                    public int compare(AllPublishTypesBean.DataBean t1, AllPublishTypesBean.DataBean t2) {
                        if (t1.getTypeCn().length() < t2.getTypeCn().length())
                            return -1;
                        else if (t1.getTypeCn().length() == t2.getTypeCn().length())
                            return 0;
                        return 1;
                    }
                });

                settingCommonTypesAdater.setmData1(data1);
            }
        } else if (data instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) data;
            // Code 0 means the upload was saved. An EventBus message with code 99999 is then
            // posted for subscribers elsewhere, and the screen closes.
            if (succesBean.getCode() == 0) {
                Log.d("TAG", "update: 发送刷新消息");

                //发送刷新数据
                EventMessageBean eventMessageBean = new EventMessageBean("", 99999);
                EventBus.getDefault().post(eventMessageBean);
                finish();
            }
        } else if (data instanceof CustomPublishTypesBean) {
            CustomPublishTypesBean customPublishTypesBean = (CustomPublishTypesBean) data;
            if (customPublishTypesBean.getData() != null) {
                data2 = customPublishTypesBean.getData();
                selectTypeAdapter.setmData1(data2);
                mTvSeletQuantityNum.setText("（数量：" + data2.size() + "）");
                //获取全部类型
                presenter.getpost("home/getAllPublishTypes", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), AllPublishTypesBean.class);
            }
        }
    }

    @Override
    public void error(String string) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_setting_common_types;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // There is nothing to upload until the chosen list has loaded.
                if (data2 == null) {
                    break;
                }
                // Collects the ids of the chosen types in their current order and sends them as
                // publishTypeIds.
                List<Integer> selets = new ArrayList<>();
                for (int i = 0; i < data2.size(); i++) {
                    selets.add(data2.get(i).getId());
                }
                map.clear();
                map.put("publishTypeIds", selets);
                presenter.getpost("home/uploadCustomPublishTypes", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);

                break;
            case R.id.tv_restore_default:
                // An empty id list is sent only after the user confirms this dialog. Cancelling
                // sends nothing.
                ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(this, "提示", "已选类型为空，将使用默认设置", "取消", "确定");
                serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        map.clear();
                        List<Integer> list = new ArrayList<>();
                        map.put("publishTypeIds", list);
                        presenter.getpost("home/uploadCustomPublishTypes", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);

                    }
                });
                serviceAlertDialog.show();
                break;
        }
    }

}
