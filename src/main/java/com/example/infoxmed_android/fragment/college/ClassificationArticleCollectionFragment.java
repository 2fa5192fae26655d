/*
 * Lists the items in one named collection folder for category 13, optionally filtered by a search
 * string, in a single request without paging. initViews builds the adapter. loadData then creates
 * the list view in code, adds it to the layout's container, attaches the adapter and calls
 * getList. getList uses the search endpoint when the search string is not blank and the plain
 * folder endpoint otherwise. success hands a non-empty result to the adapter through
 * refreshAdapter, or shows the empty view.
 */
package com.example.infoxmed_android.fragment.college;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.college.ClassificationArticleCollectionAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.college.KpArticleCollectionList;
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

public class ClassificationArticleCollectionFragment extends BasesFragment implements MyView {


    private RelativeLayout relative;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private String mSearchContent;
    private ClassificationArticleCollectionAdapter classificationArticleCollectionAdapter;
    /**
     * Starts as an empty list; each success replaces it with the response's list, which may be
     * null.
     */
    private List<KpArticleCollectionList.DataBean> data1 = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }

    public static ClassificationArticleCollectionFragment newInstance(String folderName, String searchContent) {
        Bundle args = new Bundle();
        args.putString("name", folderName);
        args.putString("searchContent", searchContent);
        ClassificationArticleCollectionFragment fragment = new ClassificationArticleCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        relative = view.findViewById(R.id.relative);
        // loadData attaches this adapter to the list view, so it relies on initViews having run
        // first.
        classificationArticleCollectionAdapter = new ClassificationArticleCollectionAdapter(getActivity(), R.layout.item_popular_science_article, false);
    }

    @Override
    public void loadData() {
        // The list view exists only from here on; success uses it, and the request is sent at the
        // end of this method.
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        relative.addView(mCustomRecyclerView);
        mCustomRecyclerView.setAdapter(classificationArticleCollectionAdapter);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV,getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));

        // Read just before getList, which decides from it between search and plain listing.
        mSearchContent = getArguments().getString("searchContent");
        getList();
    }

    @Override
    public void success(Object data) {
        if (data instanceof KpArticleCollectionList) {
            data1 = ((KpArticleCollectionList) data).getData();
            if (data1 != null && data1.size() > 0) {
                classificationArticleCollectionAdapter.refreshAdapter(data1);
                mCustomRecyclerView.showRecyclerView();
                // Refresh and load-more are turned off only once rows arrive; when the response is
                // empty these settings are left untouched.
                mCustomRecyclerView.setRefreshing(false);
                mCustomRecyclerView.setLoadMoreEnabled(false);
            } else {
                mCustomRecyclerView.showEmptyView();
            }
        }
    }

    @Override
    public void error(String msg) {

    }

    /**
     * Clears map first so keys from an earlier request are not sent again. Both branches send
     * category 13 and the folder name, and only the search branch adds keywords. A blank string
     * such as " " counts as no search.
     */
    public void getList() {
        map.clear();
        boolean filled = StringUtils.isNotBlank(mSearchContent);
        if (filled) {
            //搜索
            map.put("keywords", mSearchContent);
            map.put("category", 13);
            map.put("folderName", getArguments().getString("name"));
            // This response class is the one success checks for; a response of any other type is
            // ignored there.
            presenter.getpost("system/collect/searchFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), KpArticleCollectionList.class);
        } else {
            //正常
            map.put("category", 13);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), KpArticleCollectionList.class);
        }
    }
}
