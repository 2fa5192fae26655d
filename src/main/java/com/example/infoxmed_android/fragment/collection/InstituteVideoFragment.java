/*
 * Lists the videos saved in one named collection folder, opens the playback screen when an item is
 * tapped, and offers the host a multiple-choice mode and the selected ids. The arguments set by
 * newInstance carry the folder name and an optional search text. loadData adds a refresh list to
 * the layout container and calls getList, and the presenter's answer comes back through success.
 * success replaces dataList and hands it to the adapter, and the tap listener reads that same
 * field, so a tap indexes into the latest response.
 */
package com.example.infoxmed_android.fragment.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.VideoPlaybackActivity;
import com.example.infoxmed_android.adapter.PublicListAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.VideoByMenuIdBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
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

public class InstituteVideoFragment extends BasesFragment implements MyView {
    /**
     * Created in loadData and null before it runs.
     */
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private String mSearchContent;
    private PublicListAdapter guidLibraryAdapter;
    private RelativeLayout relative;
    /**
     * Cleared at the start of getList so each request carries only its own keys.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Starts as null and is set only by success, so getSelect before the first response returns an
     * empty list.
     */
    private List<VideoByMenuIdBean.DataBean> dataList;

    public static InstituteVideoFragment newInstance(String name, String mSearchContent) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("searchContent", mSearchContent);
        InstituteVideoFragment fragment = new InstituteVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        relative = view.findViewById(R.id.relative);
        // dataList is still null when the adapter is built; the items arrive later through
        // setData1 in success.
        guidLibraryAdapter = new PublicListAdapter(getActivity(), dataList);
        // The listener reads the field dataList at tap time, not a value captured here, so
        // position i maps to the item list from the latest response.
        guidLibraryAdapter.setListener(new PublicListAdapter.onListener() {
            @Override
            public void OnListener(int i) {
                Bundle bundle = new Bundle();
                // The id goes into the bundle as a String under the key "id" for
                // VideoPlaybackActivity.
                bundle.putString("id", String.valueOf(dataList.get(i).getId()));
                IntentUtils.getIntents().Intent(getActivity(), VideoPlaybackActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData() {
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        relative.addView(mCustomRecyclerView);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        mCustomRecyclerView.setAdapter(guidLibraryAdapter);
        // Refresh and load-more are off because getList fetches the whole folder in a single
        // request.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setLoadMoreEnabled(false);
        mSearchContent = getArguments().getString("searchContent");
        getList();
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object datas) {
        // The cast relies on getList being the only sender through this presenter, and each of its
        // requests asks for VideoByMenuIdBean.
        VideoByMenuIdBean bean = (VideoByMenuIdBean) datas;
        dataList = bean.getData();
        // The adapter is handed the result in both branches, so a null or empty response reaches
        // the adapter before the empty view is shown.
        if (dataList != null && dataList.size() > 0) {
            guidLibraryAdapter.setData1(dataList);
            mCustomRecyclerView.showRecyclerView();
        } else {
            guidLibraryAdapter.setData1(dataList);
            mCustomRecyclerView.showEmptyView();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }


    /**
     * Has no effect until a response has set dataList.
     */
    public void multipleChoice(boolean isMultipleChoice) {
        if (dataList != null) {
            guidLibraryAdapter.setMultipleChoice(isMultipleChoice);
        }
    }

    /**
     * The null check in the loop condition makes an early call return an empty list; otherwise the
     * selected ids come back in list order.
     */
    public List<Integer> getSelect() {
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; dataList != null && i < dataList.size(); i++) {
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
        // Same request shape as the other folder lists but with category 3: text such as "ecg"
        // posts keywords, category and folderName to searchFolder, and blank text posts category
        // and folderName to getFolderCollectList.
        if (StringUtils.isNotBlank(mSearchContent)) {
            map.put("keywords", mSearchContent);
            map.put("category", 3);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/searchFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), VideoByMenuIdBean.class);
        } else {
            map.put("category", 3);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), VideoByMenuIdBean.class);
        }
    }
}
