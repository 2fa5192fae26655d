/*
 * Lists the literature items saved in one named collection folder, with a multiple-choice mode and
 * a way for the host to read the selected ids. The folder name and an optional search text travel
 * in the arguments set by newInstance. loadData puts a refresh list into the layout container and
 * calls getList. The presenter's answer comes back through success, which stores the list and
 * feeds the adapter. The list view is created only in loadData, so the view switching in success
 * depends on loadData having run first.
 */
package com.example.infoxmed_android.fragment.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.LiteratureCollectionAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.LiteratureBean;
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

/**@Des:
 * 文献收藏
 */
public class LiteratureCollectionFragment extends BasesFragment implements MyView {
    /**
     * Added to the container in loadData; null before that.
     */
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private String mSearchContent;
    private LiteratureCollectionAdapter literatureCollectionAdapter;
    private RelativeLayout relative;
    /**
     * Shared request body, cleared at the start of each getList call.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Null until the first response; getSelect returns an empty list until then.
     */
    private List<LiteratureBean.DataBean> dataList;

    public static LiteratureCollectionFragment newInstance(String name, String mSearchContent) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("searchContent", mSearchContent);
        LiteratureCollectionFragment fragment = new LiteratureCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        relative = view.findViewById(R.id.relative);
        // dataList is null here; the items are supplied later by setData1.
        literatureCollectionAdapter = new LiteratureCollectionAdapter(getActivity(), dataList);
    }

    @Override
    public void loadData() {
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        relative.addView(mCustomRecyclerView);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        mCustomRecyclerView.setAdapter(literatureCollectionAdapter);
        // Only refreshing is turned off here; load-more is switched off in success once items
        // arrive.
        mCustomRecyclerView.setRefreshing(false);
        mSearchContent = getArguments().getString("searchContent");
        getList();
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object datas) {
        if (datas instanceof LiteratureBean) {
            // The response's list replaces the field even when it is null or empty, so later
            // getSelect and multipleChoice calls reflect that result.
            dataList = ((LiteratureBean) datas).getData();
            if (dataList != null && dataList.size() > 0) {
                // Load-more is switched off after items are shown because a folder is fetched in
                // one request with no page number.
                if (mCustomRecyclerView != null) {
                    mCustomRecyclerView.showRecyclerView();
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                }
                literatureCollectionAdapter.setData1(dataList);
            } else {
                // Covers both a null list and an empty list.
                mCustomRecyclerView.showEmptyView();
            }
        }
    }

    /**
     * Ignored while dataList is null, that is before any response or after a response with no
     * list.
     */
    public void multipleChoice(boolean isMultipleChoice) {
        if (dataList != null) {
            literatureCollectionAdapter.setMultipleChoice(isMultipleChoice);
        }
    }

    public List<Integer> getSelect() {
        List<Integer> integers = new ArrayList<>();
        // The null check in the condition makes an early call return an empty list; for items with
        // ids 7 and 9 where only 9 is selected, the result is [9].
        for (int i = 0; dataList != null && i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                integers.add(dataList.get(i).getId());
            }
        }
        return integers;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }

    /**
     * 获取收藏集详情
     */
    public void getList() {
        map.clear();
        // Non-blank search text posts keywords, category 1 and folderName to searchFolder; blank
        // or null text posts category 1 and folderName to getFolderCollectList. Both answers parse
        // into LiteratureBean.
        if (StringUtils.isNotBlank(mSearchContent)) {
            map.put("keywords", mSearchContent);
            map.put("category", 1);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/searchFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LiteratureBean.class);
        } else {
            map.put("category",1);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LiteratureBean.class);
        }
    }
}
