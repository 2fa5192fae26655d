/*
 * Lists the popular-science videos saved in one collection folder, optionally narrowed by a search
 * keyword. newInstance stores the folder name and search text as arguments. loadData must run
 * before getList, because it creates the list view and reads the search text. getList then chooses
 * between a folder search and a plain folder listing, and success shows the reply as one non-paged
 * list or an empty view.
 */
package com.example.infoxmed_android.fragment.college;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.college.PopularScienceVideoAdapters;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.college.RemmendCollectionBean;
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

public class PopularScienceVideoCollectionFragment extends BasesFragment implements MyView {

    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private List<RemmendCollectionBean.DataBean> data1 = new ArrayList<>();
    private PopularScienceVideoAdapters popularScienceVideoAdapter;


    private String mSearchContent;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private RelativeLayout relative;

    /**
     * Both values go into the arguments bundle, which getList reads again on every call for the
     * folder name.
     */
    public static PopularScienceVideoCollectionFragment newInstance(String name, String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("searchContent", searchContent);
        PopularScienceVideoCollectionFragment mFragment = new PopularScienceVideoCollectionFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initViews(View mRoot) {

        relative = mRoot.findViewById(R.id.relative);
        popularScienceVideoAdapter = new PopularScienceVideoAdapters(getActivity(), null);
    }

    @Override
    public void loadData() {
        LogUtils.d("123123132");
        // The refresh list is built in code and added to the layout's container rather than
        // inflated from the layout.
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        relative.addView(mCustomRecyclerView);
        mCustomRecyclerView.setAdapter(popularScienceVideoAdapter);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10.0F));


        mSearchContent = getArguments().getString("searchContent");
        getList();
    }

    /**
     * A search text that is not blank (for example "cold") sends keywords with the folder name and
     * category 12 to the search endpoint; a null, empty or whitespace-only one sends only folder
     * name and category to the plain listing endpoint.
     */
    public void getList() {

        map.clear();
        if (StringUtils.isNotBlank(mSearchContent)) {
            map.put("keywords", mSearchContent);//关键词
            map.put("category", 12);//收藏夹分类
            map.put("folderName", getArguments().getString("name"));//文件夹名字
            // The body is produced with org.json from the cleared map, so it holds only the keys
            // put in this branch.
            presenter.getpost("system/collect/searchFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), RemmendCollectionBean.class);
        } else {
            map.put("category", 12);//收藏夹分类
            map.put("folderName", getArguments().getString("name"));//文件夹名字
            presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), RemmendCollectionBean.class);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }

    @Override
    public void success(Object data) {
        // The reply holds the whole folder at once, so the list is shown, refreshing stops and
        // load-more is turned off; a null or empty reply shows the empty view instead.
        if (data instanceof RemmendCollectionBean) {
            RemmendCollectionBean remmendBean = (RemmendCollectionBean) data;
            data1 = remmendBean.getData();
            if (data1 != null && data1.size() > 0) {
                popularScienceVideoAdapter.setList(data1);
                mCustomRecyclerView.showRecyclerView();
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
}
