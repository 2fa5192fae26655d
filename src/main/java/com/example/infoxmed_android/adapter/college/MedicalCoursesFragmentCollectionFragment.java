/*
 * Shows the course entries saved in one collection folder. newInstance stores the folder name and
 * optional search text as arguments. initViews finds the container and creates an adapter with no
 * data. loadData then adds a CustomRefreshRecyclerView to that container, attaches the adapter and
 * a 10dp divider, reads the search text and calls getList. getList posts JSON through the
 * presenter, and success fills the adapter or shows the empty view. initViews must run before
 * loadData, and loadData before success, since each uses fields the previous step set.
 */
package com.example.infoxmed_android.adapter.college;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.KcCourseListCollectionBean;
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

/**
 * @Struts: 课程收藏
 */
public class MedicalCoursesFragmentCollectionFragment extends BasesFragment implements MyView {

    private RelativeLayout relative;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    /**
     * One map is reused for every request and cleared first, so keys from an earlier request, such
     * as keywords, are not sent again.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter gets this fragment as its MyView, so replies arrive in success or error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    private MedicalCoursesFragmentCollectionAdapter medicalCoursesFragmentCollectionAdapter;
    /**
     * Replaced by the list from each successful response.
     */
    private List<KcCourseListCollectionBean.DataBean> data1 = new ArrayList<>();
    private String mSearchContent;

    public static MedicalCoursesFragmentCollectionFragment newInstance(String name, String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("searchContent", searchContent);
        MedicalCoursesFragmentCollectionFragment fragment = new MedicalCoursesFragmentCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }

    @Override
    public void initViews(View view) {
        relative = view.findViewById(R.id.relative);
        // Starts with no data, so the list shows zero rows until success supplies entries.
        medicalCoursesFragmentCollectionAdapter = new MedicalCoursesFragmentCollectionAdapter(getActivity(), null);
    }

    @Override
    public void loadData() {
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        relative.addView(mCustomRecyclerView);
        mCustomRecyclerView.setAdapter(medicalCoursesFragmentCollectionAdapter);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        // Read before getList runs, since getList chooses its endpoint from this value.
        mSearchContent = getArguments().getString("searchContent");
        getList();
    }

    public void getList() {
        map.clear();
        // Null, empty or whitespace-only text sends the folder-list request. Any other text sends
        // the search request with keywords. Both send category 14 and the folder name, so "  "
        // goes to getFolderCollectList.
        if (StringUtils.isNotBlank(mSearchContent)) {
            map.put("keywords", mSearchContent);
            map.put("category", 14);
            map.put("folderName", getArguments().getString("name"));
            // The map becomes a JSON string through JSONObject and is sent as a UTF-8 JSON body.
            // The reply is parsed as KcCourseListCollectionBean.
            presenter.getpost("system/collect/searchFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), KcCourseListCollectionBean.class);
        } else {
            map.put("category", 14);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), KcCourseListCollectionBean.class);
        }
    }

    @Override
    public void success(Object data) {
        // Replies of any other type are ignored here.
        if (data instanceof KcCourseListCollectionBean) {
            this.data1 = ((KcCourseListCollectionBean) data).getData();
            // Neither request sends paging keys, so with entries present, load-more is switched
            // off and the refresh indicator stopped. A null or empty list shows the empty view
            // instead.
            if (this.data1 != null && this.data1.size() > 0) {
                medicalCoursesFragmentCollectionAdapter.setData2(this.data1);
                mCustomRecyclerView.showRecyclerView();
                mCustomRecyclerView.setRefreshing(false);
                mCustomRecyclerView.setLoadMoreEnabled(false);
            } else {
                mCustomRecyclerView.showEmptyView();
            }
        }
    }

    @Override
    public void error(String error) {

    }

}
