/*
 * Shows the items collected into one named folder with category 9, fetched in one request and
 * listed without refresh or paging. newInstance stores the folder name and an optional search
 * string in the arguments. loadData builds the list view inside the layout's container, attaches
 * the adapter and calls getList. getList posts to the folder search endpoint when the search
 * string is not blank, and to the folder list endpoint otherwise. success keeps the returned rows
 * in data1, which multipleChoice and getSelect read, so both only act once a response with rows
 * has arrived.
 */
package com.example.infoxmed_android.fragment.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.NaturalCollectionAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.NaturalrelevantpapersBean;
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

public class NationalNatureFeagmrnt extends BasesFragment implements MyView {


    private RelativeLayout relative;
    private CustomRefreshRecyclerView mCustomRecyclerView;

    /**
     * Request body fields; getList clears and refills this map on every call, so a keywords entry
     * from a search request is not carried into a plain list request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Sends the requests and calls back success or error on this fragment, which acts as its view.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    private String mSearchContent;

    /**
     * Rows from the latest response, replaced as a whole on each success. loadData passes it to
     * the adapter before the first request, while it is still null, so rows reach the adapter only
     * through setData1.
     */
    private List<NaturalrelevantpapersBean.DataBean> data1;
    private NaturalCollectionAdapter naturalAdapter;

    @Override
    public int getLayout() {
        return R.layout.guid_library_layout;
    }

    public static NationalNatureFeagmrnt newInstance(String folderName, String searchContent) {
        Bundle args = new Bundle();
        args.putString("name", folderName);
        args.putString("searchContent", searchContent);
        NationalNatureFeagmrnt fragment = new NationalNatureFeagmrnt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        relative = view.findViewById(R.id.relative);
    }

    @Override
    public void loadData() {
        // The list view is created in code and added to the container here, so it exists only
        // after loadData; success depends on this, and the request is sent at the end of this
        // method.
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        relative.addView(mCustomRecyclerView);

        naturalAdapter = new NaturalCollectionAdapter(getActivity(), data1);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV,getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        mCustomRecyclerView.setAdapter(naturalAdapter);
        // Pull-to-refresh and load-more are both switched off because the request carries no page
        // fields, so a single response fills the list.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setLoadMoreEnabled(false);

        // Read just before getList, which picks between search and plain listing from it; a null
        // or blank value means plain listing.
        mSearchContent = getArguments().getString("searchContent");
        getList();
    }

    @Override
    public void success(Object data) {
        if (data instanceof NaturalrelevantpapersBean) {
            data1 = ((NaturalrelevantpapersBean) data).getData();
            // An empty or missing list shows the empty view, and setData1 is skipped.
            if (data1 != null && data1.size() > 0) {
                mCustomRecyclerView.showRecyclerView();
                naturalAdapter.setData1(data1);
            } else {
                mCustomRecyclerView.showEmptyView();
            }
        }
    }

    @Override
    public void error(String msg) {

    }

    /**
     * The selection mode changes only once data1 is non-null; before the first response the call
     * does nothing.
     */
    public void multipleChoice(boolean isMultipleChoice) {
        if (data1 != null) {
            naturalAdapter.setMultipleChoice(isMultipleChoice);
        }
    }

    /**
     * Collects the ids of selected rows as Integers; getId is parsed by Integer.valueOf, so a
     * non-numeric id throws. Before any response data1 is null and the list is empty.
     */
    public List<Integer> getSelect() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; data1 != null && i < data1.size(); i++) {
            if (data1.get(i).isSelected()) {
                list.add(Integer.valueOf(data1.get(i).getId()));
            }
        }
        return list;
    }

    /**
     * Builds the JSON body from map and posts it. Both branches send category 9 and the folder
     * name from the arguments, and only the search branch adds keywords. Example: a search string
     * of "  " is blank, so getFolderCollectList is used.
     */
    public void getList() {
        map.clear();
        boolean filled = StringUtils.isNotBlank(mSearchContent);
        if (filled) {
            //搜索
            map.put("keywords", mSearchContent);
            map.put("category", 9);
            map.put("folderName", getArguments().getString("name"));
            // The response is parsed into NaturalrelevantpapersBean, the only type success acts
            // on.
            presenter.getpost("system/collect/searchFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), NaturalrelevantpapersBean.class);
        } else {
            //正常
            map.put("category", 9);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), NaturalrelevantpapersBean.class);
        }
    }
}
