/*
 * Shows every guideline-making organization in a letter-sorted list with sticky headers and a side
 * bar for jumping to a letter. It also offers a keyword search over the organizations in a
 * separate paged list. loadData fetches the full list once, and success converts it to
 * ContactsBean, sorts it and builds the adapter. The search button resets paging, hides the full
 * list and shows the search list. Load-more goes through mHandler, and clearing the text field
 * brings back the full list. success and error serve both requests: they tell them apart by
 * response type, and for search they branch on isFirst and pageNum.
 */
package com.example.infoxmed_android.fragment.guide.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.DividerDecoration;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.guide.GuiDeJiGouActivity;
import com.example.infoxmed_android.adapter.home.FramerSearchAdapter;
import com.example.infoxmed_android.adapter.home.GuideJiGouAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.ContactsBean;
import com.example.infoxmed_android.bean.home.GuidelineJiGouBean;
import com.example.infoxmed_android.bean.home.GuidelineJiGouSearchBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.loading.LoadingDialog;
import com.example.infoxmed_android.weight.sidebar.SideBar;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FramerSearchFragment extends BasesFragment implements MyView, View.OnClickListener, BaseViewHolder.OnItemClickListener<GuidelineJiGouSearchBean.DataBean> {
    private EditText mEtContent;
    /**
     * Holds the full organization list. Its order matches namelist, which the side bar scans.
     */
    private RecyclerView mRecycleview; // 全部机构
    private SideBar sbIndex; //SideBar
    /**
     * Container of the full list; its visibility is always the opposite of mRecycleViewSearch.
     */
    private RelativeLayout mRelativelayout;
    /**
     * Container for the paged search list that is added in initViews.
     */
    private FrameLayout mRecycleViewSearch;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private FramerSearchAdapter framerSearchAdapter;
    /**
     * Empty for the full-list request, then cleared and refilled for each search page.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(FramerSearchFragment.this); //实例化presenter
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True from the start of each new search until its first non-empty page.
     */
    private boolean isFirst = true;
    private GuideJiGouAdapter guideJiGouAdapter;
    private LoadingDialog loadingDialog;
    private boolean isFirstClick = true;

    @Override
    public int getLayout() {
        return R.layout.layout_framer_search;
    }

    @Override
    public void initViews(View view) {
        mEtContent = (EditText) view.findViewById(R.id.et_content);
        TextView searchView = (TextView) view.findViewById(R.id.tv_search);
        mRecycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        sbIndex = (SideBar) view.findViewById(R.id.sb_index);
        mRelativelayout = (RelativeLayout) view.findViewById(R.id.relativelayout);
        mRecycleViewSearch = (FrameLayout) view.findViewById(R.id.recycleView_search);
        // This must stay a LinearLayoutManager, because the side bar listener casts to it to
        // scroll.
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        searchView.setOnClickListener(this);
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setItemDecoration(LinearLayout.VERTICAL, getActivity().getColor(R.color.color_F1F1F1), PixelUtil.dip2px(getActivity(), 1));
        mRecycleViewSearch.addView(mCustomRecyclerView);
        framerSearchAdapter = new FramerSearchAdapter(getActivity(), R.layout.item_framer_search, null);
        framerSearchAdapter.setOnItemClickListener(FramerSearchFragment.this);
        mCustomRecyclerView.setAdapter(framerSearchAdapter);
        mCustomRecyclerView.setOnLoadMoreListener(new CustomRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
        // Only the empty case is handled; edits that leave text in the field keep the current
        // results on screen.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clearing the field resets paging and the search adapter, so the next search
                // starts at page 1, and the full list is shown again.
                if(charSequence.toString().isEmpty()){
                    isFirst = true;
                    pageNum = 1;
                    framerSearchAdapter.clearAdaper();
                    mRelativelayout.setVisibility(View.VISIBLE);
                    mRecycleViewSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void loadData() {
        //初始化指南机构
        loadingDialog = new LoadingDialog(getActivity(), "加载中");
        // The dialog is closed in success once the organization list is built, and in error.
        loadingDialog.show();
        sbIndex.setOnTouchingLetterChangedListener(mSBTouchListener);
        // No entries have been put in map at this point, so Gson sends an empty JSON object as the
        // body.
        presenter.getpost("guideline/getJigou", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), GuidelineJiGouBean.class);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                pageNum++;
                getSearchList();
            }
        }
    };

    /**
     * Sorted organization entries shared by the adapter and the side bar listener; positions in it
     * equal positions in mRecycleview. Cleared in onDestroy.
     */
    private List<ContactsBean> namelist = new ArrayList<>();


    @Override
    public void success(Object data) {
        if (data instanceof GuidelineJiGouBean) {
            //指南机构列表
            GuidelineJiGouBean guidelineJiGouBean = (GuidelineJiGouBean) data;
            if (guidelineJiGouBean.getData() != null && guidelineJiGouBean.getData().size() > 0) {
                for (int i = 0; i < guidelineJiGouBean.getData().size(); i++) {
                    // Each organization becomes a ContactsBean built from its id and association
                    // name.
                    ContactsBean contactsBean = new ContactsBean(guidelineJiGouBean.getData().get(i).getId(), guidelineJiGouBean.getData().get(i).getAssociation());
                    namelist.add(contactsBean);
                }
                // Uses ContactsBean's natural ordering. Sorting must finish before the adapter is
                // built, or side bar positions would not match the rows.
                Collections.sort(namelist);
                DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                        .setHeight(R.dimen.dp_0_5)
                        .setLeftPadding(R.dimen.dp_20)
                        .setColorResource(R.color.color_F1F1F1)
                        .build();
                mRecycleview.setHasFixedSize(true);
                mRecycleview.addItemDecoration(divider);
                guideJiGouAdapter = new GuideJiGouAdapter(getActivity(), namelist);
                StickyHeaderDecoration decor = new StickyHeaderDecoration(guideJiGouAdapter);
                // The sticky header decoration is inserted at index 1, after the divider added at
                // index 0.
                mRecycleview.addItemDecoration(decor, 1);
                mRecycleview.setAdapter(guideJiGouAdapter);
                loadingDialog.close();
                sbIndex.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof GuidelineJiGouSearchBean) {
            //指南机构搜索列表
            List<GuidelineJiGouSearchBean.DataBean> list = ((GuidelineJiGouSearchBean) data).getData();
            if (list != null && list.size() > 0) {
                // Same paging rules as the guideline lists: a page shorter than pageSize, for
                // example 12 of 20, turns load-more off.
                if (isFirst) {
                    mCustomRecyclerView.showRecyclerView();
                    framerSearchAdapter.refreshAdapter(list, isFirst);
                    isFirst = false;
                    if (list.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    framerSearchAdapter.refreshAdapter(list, isFirst);
                    if (list.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            } else {
                // No results for a new search shows the empty view; an empty later page ends
                // paging.
                if (isFirst) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                }
            }
        }
    }

    @Override
    public void error(String error) {
        // Closes the loading dialog on any failure. A failed later page steps pageNum back for a
        // retry. A failed first search page shows the empty view only while the search pane is
        // visible, so a failed full-list load just closes the dialog.
        loadingDialog.close();
        if (!isFirst) {
            pageNum--;
            mCustomRecyclerView.finishLoadMore();
        } else if (mRecycleViewSearch.getVisibility() == View.VISIBLE) {
            mCustomRecyclerView.showEmptyView();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                if(NoDoubleClick.check(500)){return;}
                // An empty field shows a toast and no request is sent.
                if (mEtContent.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入搜索内容");
                } else {
                    //请求指南机构搜索列表
                    isFirst = true;
                    // Each search starts again at page 1.
                    pageNum = 1;
                    getSearchList();
                    mCustomRecyclerView.setShowLoading();
                    // Re-enables load-more, which the short last page of the previous search may
                    // have turned off.
                    mCustomRecyclerView.setLoadMoreEnabled(true);
                    mRelativelayout.setVisibility(View.GONE);
                    mRecycleViewSearch.setVisibility(View.VISIBLE);
                    DotUtile.addUserUA(getActivity(), "[APP]指南制定者搜索");
                }
                break;
        }
    }

    private void getSearchList() {
        // Clearing the map keeps keys from earlier requests out of the search body.
        map.clear();
        // The keyword is read from the field on every call, so load-more pages use whatever text
        // the field holds at that moment.
        map.put("keywords", mEtContent.getText().toString());
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("guideline/searchJigou", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), GuidelineJiGouSearchBean.class);
    }

    private SideBar.OnTouchingLetterChangedListener mSBTouchListener =
            new SideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String word) {
                    // Only the first character of the touched index entry is compared with the
                    // first pinyin character of each entry. The list scrolls so the first match is
                    // at the top; if nothing matches, it does not move.
                    char first = word.charAt(0);
                    for (int i = 0; i < namelist.size(); ++i) {
                        if (namelist.get(i).pinyin.charAt(0) == first) {
                            ((LinearLayoutManager) mRecycleview.getLayoutManager())
                                    .scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
            };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference and empties the shared list when the fragment is destroyed.
        loadingDialog = null;
        namelist.clear();
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, GuidelineJiGouSearchBean.DataBean itemData, Object type) {
        if (NoDoubleClick.check(500)) {
            return;
        }
        // Limits the "valid organization search" usage event to the first opened result of this
        // fragment instance.
        if(isFirstClick){
            isFirstClick = false;
            DotUtile.addUserUA(getActivity(), "[APP]指南制定者搜索有效");
        }
        Bundle bundle = new Bundle();
        // The details screen receives the organization's name as its title and its id under
        // "framerId".
        bundle.putString("title", itemData.getAssociation());
        bundle.putInt("framerId", itemData.getId());
        IntentUtils.getIntents().Intent(getActivity(), GuiDeJiGouActivity.class, bundle);

    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, GuidelineJiGouSearchBean.DataBean itemData, Object type) {

    }

}
