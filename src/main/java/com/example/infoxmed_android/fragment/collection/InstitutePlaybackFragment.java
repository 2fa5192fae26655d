/*
 * Shows the recordings saved in one named collection folder as a list, and lets a host switch on
 * multiple-choice mode and read back the ids of the selected items. newInstance stores the folder
 * name and an optional search text in the arguments. initViews builds the adapter over an empty
 * list, and loadData then creates the refresh list inside the layout's container and calls
 * getList, which posts a JSON body through the presenter. The presenter answers through success,
 * which swaps the adapter's data and switches between the list and the empty view. getList reads
 * the folder name from the arguments on each request, so the arguments must be set before it runs.
 */
package com.example.infoxmed_android.fragment.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.InstitutePlaybackAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.RecordingCollectionBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class InstitutePlaybackFragment extends BasesFragment implements MyView {
    /**
     * Created in loadData rather than found in the layout, so it stays null until loadData runs;
     * success dereferences it.
     */
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private String mSearchContent;
    private RelativeLayout relative;
    /**
     * Reused request body; getList clears it first so a keywords entry from an earlier search
     * cannot leak into a plain folder request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private InstitutePlaybackAdapter institutePlaybackAdapter;
    /**
     * Starts empty so getSelect and the adapter work before the first response; success replaces
     * this reference with the response's list instead of filling it.
     */
    private List<RecordingCollectionBean.DataBean> dataList = new ArrayList<>();

    public static InstitutePlaybackFragment newInstance(String name, String mSearchContent) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("searchContent", mSearchContent);
        InstitutePlaybackFragment fragment = new InstitutePlaybackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        relative = view.findViewById(R.id.relative);
        // The adapter gets the initial empty list; after a response it receives the new list
        // through setRecordingCollectionBeans.
        institutePlaybackAdapter = new InstitutePlaybackAdapter(dataList, getActivity());
    }

    @Override
    public void loadData() {
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        relative.addView(mCustomRecyclerView);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        mCustomRecyclerView.setAdapter(institutePlaybackAdapter);
        // Pull-to-refresh and paging are turned off because getList fetches the whole folder in
        // one request.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setLoadMoreEnabled(false);
        // Read here so the value is in place before the first getList call.
        mSearchContent = getArguments().getString("searchContent");
        getList();
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object datas) {
        if (datas instanceof RecordingCollectionBean) {
            RecordingCollectionBean bean = (RecordingCollectionBean) datas;
            // A null or empty result shows the empty view and leaves dataList and the adapter
            // holding the previous items.
            if (bean.getData() != null && bean.getData().size() > 0) {
                dataList = bean.getData();
                institutePlaybackAdapter.setRecordingCollectionBeans(dataList);
                mCustomRecyclerView.showRecyclerView();
            } else {
                mCustomRecyclerView.showEmptyView();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }

    /**
     * dataList is never null here, because it starts empty and success assigns only non-empty
     * lists, so the call always reaches the adapter.
     */
    public void multipleChoice(boolean isMultipleChoice) {
        if (dataList != null) {
            institutePlaybackAdapter.setMultipleChoice(isMultipleChoice);
        }
    }

    /**
     * Walks the current items in order and collects the ids of those flagged selected; before any
     * response it returns an empty list.
     */
    public List<Integer> getSelect() {
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                integers.add(dataList.get(i).getId());
            }
        }
        return integers;
    }

    /**
     * 获取收藏集详情
     */
    public void getList() {
        map.clear();
        // Non-blank search text, e.g. "heart", posts keywords, category 6 and folderName to
        // searchFolder; blank or null text posts only category 6 and folderName to
        // getFolderCollectList. Both answers parse into RecordingCollectionBean.
        if (StringUtils.isNotBlank(mSearchContent)) {
            map.put("keywords", mSearchContent);
            map.put("category", 6);
            map.put("folderName", getArguments().getString("name"));
            // The map is serialized through JSONObject into a UTF-8 JSON request body.
            presenter.getpost("system/collect/searchFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), RecordingCollectionBean.class);
        } else {
            map.put("category", 6);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), RecordingCollectionBean.class);
        }
    }
}
