/*
 * Shows the collected consulting items of one folder, or only those matching a search, in a list
 * with refresh and load-more switched off. loadData() adds the list view at runtime, reads the
 * search text and calls getList(), which picks the search request or the plain folder request.
 * success() stores the reply in data1 and either fills the adapter or shows the empty view.
 * multipleChoice() and getSelect() let the host switch selection mode and read the ids of the
 * selected items.
 */
package com.example.infoxmed_android.fragment.collection;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.CollectHarvardAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.ConsultingBean;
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
 * 收藏咨询界面
 */
public class ConsultingCollectionFragment extends BasesFragment implements MyView {
    private CollectHarvardAdapter collectHarvardAdapter;
    private RelativeLayout relative;
    /**
     * Stays null until the first reply; getSelect() then returns an empty list, while
     * multipleChoice() does nothing.
     */
    private List<ConsultingBean.DataBean> data1;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private String mSearchContent;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    /**
     * Stores the folder name under "name" and the search text under "searchContent"; both are read
     * back from the arguments when a request is built.
     */
    public static ConsultingCollectionFragment newInstance(String scientificType,String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString("name", scientificType);
        bundle.putString("searchContent", searchContent);
        ConsultingCollectionFragment fragment = new ConsultingCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }

    @Override
    public void initViews(View rootView) {
        relative = rootView.findViewById(R.id.relative);
        // data1 is still null at this point, so the adapter starts with no list until success()
        // calls setDataBeans().
        collectHarvardAdapter=new CollectHarvardAdapter(getActivity(),data1);

    }

    @Override
    public void loadData() {
        mCustomRecyclerView=new CustomRefreshRecyclerView(getActivity());
        relative.addView(mCustomRecyclerView);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV,getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(),10));
        mCustomRecyclerView.setAdapter(collectHarvardAdapter);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setLoadMoreEnabled(false);
        // Read before getList(), which branches on it.
        mSearchContent = getArguments().getString("searchContent");
        getList();
    }

    @Override
    public void success(Object data) {
        if (data instanceof ConsultingBean) {
            List<ConsultingBean.DataBean> data1 = ((ConsultingBean) data).getData();
            this.data1 = data1;
            if (data1 != null && data1.size() > 0) {
                // The adapter is given the same list object that getSelect() later walks.
                collectHarvardAdapter.setDataBeans(this.data1);
                mCustomRecyclerView.showRecyclerView();
            }else {
                // On an empty reply the adapter is not updated; only showEmptyView() is called.
                mCustomRecyclerView.showEmptyView();
            }
        }

    }

    @Override
    public void error(String error) {
        // A failed request is only logged; data1 and the list stay as they were.
        Log.e("TAG", "error: "+error );
    }

    public void multipleChoice(boolean isMultipleChoice) {
        if (data1 != null) {
            collectHarvardAdapter.setMultipleChoice(isMultipleChoice);
        }
    }

    public List<Integer> getSelect(){
        List<Integer> list=new ArrayList<>();
        // Collects the ids of items flagged as selected, e.g. ids 7, 8 and 9 with only 8 selected
        // give [8]; with data1 null the loop never runs.
        for (int i=0;data1!=null&&i<data1.size();i++){
            if (data1.get(i).isSelected()){
                list.add(data1.get(i).getId());
            }
        }
        return list;
    }

    public void getList(){
        map.clear();
        // Blank search text (null, empty or only spaces) gets the plain folder list; otherwise the
        // keywords go to the search endpoint. Both requests use category 2 and the folder name
        // from the arguments, and the map is cleared first so no keyword lingers from an earlier
        // call.
        if (StringUtils.isNotBlank(mSearchContent)) {
            map.put("keywords",mSearchContent);
            map.put("category", 2);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/searchFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ConsultingBean.class);

        }else {
            map.put("category", 2);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ConsultingBean.class);
        }
    }
}
