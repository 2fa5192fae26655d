/*
 * Shows the collected documents of one folder, or only those matching a search, and opens a tapped
 * document. loadData() adds the list view at runtime and calls getList(); its category 4 request
 * lands in success(), which swaps data1 and then refreshes or clears the adapter. multipleChoice()
 * sets mMultipleChoice and the adapter's mode. onItemClick() reads that flag to either toggle an
 * item's selection, which getSelect() later turns into ids, or open the document in PDFActivity.
 */
package com.example.infoxmed_android.fragment.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PDFActivity;
import com.example.infoxmed_android.adapter.college.PublicDataAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.PublicDataBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * 收藏文献界面
 */
public class DocumentCollectionFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<PublicDataBean.DataBean> {
    private RelativeLayout relative;
    private PublicDataAdapter guidLibraryAdapter;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private String mSearchContent;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Starts empty and is replaced by each reply; a reply without data leaves an empty list.
     */
    private List<PublicDataBean.DataBean> data1 = new ArrayList<>();
    /**
     * The fragment's own copy of the selection mode, set by multipleChoice() and read by
     * onItemClick().
     */
    private boolean mMultipleChoice;
    public static DocumentCollectionFragment newInstance(String scientificType,String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString("name", scientificType);
        bundle.putString("searchContent", searchContent);
        DocumentCollectionFragment fragment = new DocumentCollectionFragment();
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
        // Starts with no list; success() fills it through refreshAdapter().
        guidLibraryAdapter = new PublicDataAdapter(getActivity(), R.layout.item_public_list, null);
        guidLibraryAdapter.setOnItemClickListener(this);

    }

    @Override
    public void loadData() {
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        relative.addView(mCustomRecyclerView);
        mCustomRecyclerView.setAdapter(guidLibraryAdapter);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setLoadMoreEnabled(false);
        mSearchContent = getArguments().getString("searchContent");
        getList();
    }

    @Override
    public void success(Object data) {
        // Casts without a type check, so every reply reaching this method must be a
        // PublicDataBean, the only class getList() asks the presenter for.
        List<PublicDataBean.DataBean> data1 = ((PublicDataBean) data).getData();
        this.data1 = data1 != null ? data1 : new ArrayList<>();
        if (data1 != null && data1.size()>0) {
            guidLibraryAdapter.refreshAdapter(data1);
            mCustomRecyclerView.showRecyclerView();//显示recycler 页面
        }else {
            // Clearing the adapter drops the rows of an earlier reply before the empty view is
            // shown.
            guidLibraryAdapter.clearAdaper();
            mCustomRecyclerView.showEmptyView();//显示空页面
        }

    }

    @Override
    public void error(String error) {
    }

    public void multipleChoice(boolean isMultipleChoice) {
        if (data1 != null) {
            // The mode is stored for onItemClick() as well as passed to the adapter.
            mMultipleChoice = isMultipleChoice;
            guidLibraryAdapter.setMultipleChoice(isMultipleChoice);
        }
    }
    public List<Integer> getSelect(){
        List<Integer> list=new ArrayList<>();
        // No null check is needed: data1 starts as an empty list, and success() replaces a missing
        // reply list with an empty one. For example, items with ids 3 and 5, with only 5 selected,
        // give [5].
        for (int i=0;i<data1.size();i++){
            if (data1.get(i).isSelected()){
                list.add(data1.get(i).getId());
            }
        }
        return list;
    }
    public void getList(){
        map.clear();
        // Blank search text uses the plain folder list, otherwise the keyword search; both send
        // category 4 and the folder name, and the map is cleared first.
        if (StringUtils.isNotBlank(mSearchContent)) {
            map.put("keywords",mSearchContent);
            map.put("category", 4);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/searchFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), PublicDataBean.class);

        }else {
            map.put("category", 4);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), PublicDataBean.class);
        }
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, PublicDataBean.DataBean itemData, Object type) {
        // The multiple-choice mode picks the branch: in it the item's selection is toggled,
        // otherwise the item is opened.
        if (mMultipleChoice) {
            if (itemData.isSelected()) {
                itemData.setSelected(false);
            } else {
                itemData.setSelected(true);
            }
            // Only the tapped row is refreshed after its flag flips.
            guidLibraryAdapter.refreshAdapter(position);
        } else {
            // Outside selection mode, DotUtile.requestRetrofit() is sent "4", the item id and the
            // stored user id. PDFActivity then opens with the id as a string, plus the url, title
            // and author.
            DotUtile.requestRetrofit("4", itemData.getId(), SpzUtils.getStringsUserId());
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(itemData.getId()));
            bundle.putString("url", itemData.getFileUrl());
            bundle.putString("title", itemData.getTitle());
            bundle.putString("author",itemData.getAuthor());
            IntentUtils.getIntents().Intent(getActivity(), PDFActivity.class, bundle);
        }
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, PublicDataBean.DataBean itemData, Object type) {

    }
}
