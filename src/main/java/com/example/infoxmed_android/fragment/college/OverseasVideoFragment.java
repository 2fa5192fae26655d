/*
 * Shows a filterable, paged list of overseas videos under a horizontal category menu. loadData
 * first requests the category menu; when success receives it, the menu adapter and the
 * quick-navigation labels are filled and the first video page is requested. The menu adapter's
 * callbacks, the sub-category popup and the quick-navigation popup all follow one pattern: mark
 * the chosen category in mHwVideoMenuData, replace departmentIds, set pageNum back to 1 and call
 * getDataPopularScienceVideo. success replaces the list on page 1 and appends on later pages,
 * while onLoadMore and error move pageNum forward and back.
 */
package com.example.infoxmed_android.fragment.college;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ShortVideoActivity;
import com.example.infoxmed_android.adapter.college.CollegeOverseasVideoMenuAdapter;
import com.example.infoxmed_android.adapter.college.OverseasVideoListAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.college.HwVideoMenuBean;
import com.example.infoxmed_android.bean.college.RemmendsBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.CollegeMenuPopupwindow;
import com.example.infoxmed_android.weight.popupwindow.MedicalCourseNavigatioPopupWindow;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * MyView receives the presenter's success and error callbacks for both requests, and the load-more
 * listener drives paging of the video list.
 */
public class OverseasVideoFragment extends BasesFragment implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {


    private TextView mTvFastNavigation;
    private RecyclerView mRecyclerViewMenu;
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    /**
     * One request map is shared by both requests: getDataPopularScienceVideo clears and refills
     * it, and loadData serializes it as it stands, which on first load is empty, giving "{}".
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * One-based page index sent with each list request.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private CollegeOverseasVideoMenuAdapter collegeOverseasVideoMenuAdapter;
    /**
     * Labels in the same order as mHwVideoMenuData, so an index chosen in the quick-navigation
     * popup is also an index into the menu data.
     */
    private List<String> navigatingDataQuickly = new ArrayList<>();
    private List<HwVideoMenuBean.DataBean> mHwVideoMenuData;
    /**
     * Index of the selected top-level category, or -1 before any choice; it is passed to the
     * quick-navigation popup.
     */
    private int mPotion = -1;
    private OverseasVideoListAdapter mOverseasVideoListAdapter;
    /**
     * Department filter sent with every list request; it starts empty, so the first page is
     * requested with an empty list.
     */
    private List<Integer> departmentIds = new ArrayList<>();
    private List<Integer> mOneDepartmentIds = new ArrayList<>();
    private List<Integer> mTwoDepartmentIds = new ArrayList<>();
    private RelativeLayout mRelativeLayoutMenu;

    @Override
    public void initViews(View mRoot) {

        mRelativeLayoutMenu = mRoot.findViewById(R.id.relativeLayoutMenu);
        mRecyclerViewMenu = mRoot.findViewById(R.id.recyclerViewMenu);
        mCustomRefreshRecyclerView = mRoot.findViewById(R.id.customRefreshRecyclerView);
        mTvFastNavigation = mRoot.findViewById(R.id.tv_fast_navigation);

        mRecyclerViewMenu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewMenu.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV, getActivity().getColor(R.color.color_FFFFFF), PixelUtil.dip2px(getActivity(), 10.0F), true));

    }

    @Override
    public void loadData() {

        // Only the menu is requested here; the first video page waits until success has stored the
        // menu.
        presenter.getpost("college/new/getHwVideoMenu", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), HwVideoMenuBean.class);

        collegeOverseasVideoMenuAdapter = new CollegeOverseasVideoMenuAdapter(getActivity(), null);
        mRecyclerViewMenu.setAdapter(collegeOverseasVideoMenuAdapter);

        collegeOverseasVideoMenuAdapter.setListener(new CollegeOverseasVideoMenuAdapter.onListener() {
            @Override
            public void OnListener(int position, List<HwVideoMenuBean.DataBean.SubListBean> subList) {
                CollegeMenuPopupwindow popupwindow = (CollegeMenuPopupwindow) new XPopup.Builder(getActivity())
                        .atView(mRelativeLayoutMenu)
                        .asCustom(new CollegeMenuPopupwindow(getActivity(), subList));
                popupwindow.setListener(new CollegeMenuPopupwindow.onListener() {
                    @Override
                    public void OnConfirmationListener(String fristConte, List<Integer> mTwoDepartmentId) {


                        // Clears the selection and shown label on every category, so after
                        // confirming only the tapped category stays marked.
                        for (int i = 0; i < mHwVideoMenuData.size(); i++) {
                            mHwVideoMenuData.get(i).setSelected(false);
                            mHwVideoMenuData.get(i).setFirstCategoryShowConte(null);

                            // Sub-items of the tapped category keep their selection because they
                            // reflect what was just picked in the popup.
                            if (position != i) {
                                for (int j = 0; j < mHwVideoMenuData.get(i).getSubList().size(); j++) {
                                    mHwVideoMenuData.get(i).getSubList().get(j).setSelected(false);
                                }
                            }
                        }
                        mPotion = position;


                        pageNum = 1;
                        departmentIds.clear();


                        // The field takes the popup's list itself rather than a copy, and
                        // departmentIds receives its ids.
                        mTwoDepartmentIds = mTwoDepartmentId;
                        departmentIds.addAll(mTwoDepartmentIds);


                        // The list request runs before the menu is marked; its reply arrives later
                        // through success.
                        getDataPopularScienceVideo();

                        if (mHwVideoMenuData != null && !mHwVideoMenuData.isEmpty()) {
                            mHwVideoMenuData.get(position).setSelected(true);
                            mHwVideoMenuData.get(position).setFirstCategoryShowConte(fristConte);
                            collegeOverseasVideoMenuAdapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void OnResetListener() {
                        // Reset empties the filter: mTwoDepartmentIds is cleared before it is
                        // added, so departmentIds ends up empty and the list reloads from page 1.
                        pageNum = 1;
                        departmentIds.clear();

                        mTwoDepartmentIds.clear();
                        departmentIds.addAll(mTwoDepartmentIds);


                        mHwVideoMenuData.get(position).setSelected(false);

                        getDataPopularScienceVideo();

                        if (mHwVideoMenuData != null && !mHwVideoMenuData.isEmpty()) {
                            mHwVideoMenuData.get(position).setFirstCategoryShowConte(null);
                            collegeOverseasVideoMenuAdapter.notifyDataSetChanged();

                        }
                    }
                });
                popupwindow.show();
            }

            @Override
            public void OnOneListener(int position, List<Integer> mOneDepartmentId) {
                // A first-level tap only records the index and replaces the filter with the ids
                // from the adapter, then reloads from page 1; the menu is not redrawn here.
                mPotion = position;


                pageNum = 1;
                departmentIds.clear();

                mOneDepartmentIds = mOneDepartmentId;


                departmentIds.addAll(mOneDepartmentIds);

                getDataPopularScienceVideo();

            }

            @Override
            public void OnShortVideoListener() {
                // Opens the short-video screen with no extras.
                IntentUtils.getIntents().Intent(getActivity(), ShortVideoActivity.class, null);
            }


        });

        mOverseasVideoListAdapter = new OverseasVideoListAdapter(getActivity(), null);
        mCustomRefreshRecyclerView.setAdapter(mOverseasVideoListAdapter);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        // Only load-more is used; pull-to-refresh is switched off.
        mCustomRefreshRecyclerView.setRefreshing(false);

        // 点击快速导航
        mTvFastNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the labels and the current index so it can mark the category
                // already chosen.
                MedicalCourseNavigatioPopupWindow window = new MedicalCourseNavigatioPopupWindow(getActivity(), navigatingDataQuickly, mPotion);
                window.setListener(new MedicalCourseNavigatioPopupWindow.onListener() {
                    @Override
                    public void OnListener(int potion) {
                        mPotion = potion;
                        // This local list shadows the field of the same name, which is why the
                        // field is reached through OverseasVideoFragment.this below.
                        List<Integer> departmentIds = new ArrayList<>();
                        mRecyclerViewMenu.scrollToPosition(potion);
                        for (int i = 0; i < mHwVideoMenuData.size(); i++) {
                            mHwVideoMenuData.get(i).setSelected(false);
                        }
                        mHwVideoMenuData.get(potion).setSelected(true);

                        // Categories with sub-items filter by their first sub-item only; others
                        // filter by all their sub-items.
                        if (mHwVideoMenuData.get(potion).isSub()) {

                            for (int i = 0; i < mHwVideoMenuData.size(); i++) {

                                if (mHwVideoMenuData.get(i).isSelected()) {

                                    // Only the category at potion is selected at this point, so
                                    // exactly one id is added, and its sub-list must not be empty.
                                    departmentIds.add(mHwVideoMenuData.get(i).getSubList().get(0).getId());
                                }
                            }
                        } else {

                            // For a category without sub-items every sub-id is collected, and the
                            // sub-selections and shown label are cleared so the menu shows the
                            // whole category.
                            departmentIds = new ArrayList<>();
                            for (int i = 0; i < mHwVideoMenuData.size(); i++) {

                                if (mHwVideoMenuData.get(i).isSelected()) {
                                    mHwVideoMenuData.get(i).setFirstCategoryShowConte(null);
                                    for (int j = 0; j < mHwVideoMenuData.get(i).getSubList().size(); j++) {
                                        mHwVideoMenuData.get(i).getSubList().get(j).setSelected(false);
                                        departmentIds.add(mHwVideoMenuData.get(i).getSubList().get(j).getId());
                                    }
                                }
                            }
                        }


                        pageNum = 1;
                        // The field is cleared and refilled rather than reassigned, so it keeps
                        // being the list that getDataPopularScienceVideo sends.
                        OverseasVideoFragment.this.departmentIds.clear();
                        OverseasVideoFragment.this.departmentIds.addAll(departmentIds);
                        getDataPopularScienceVideo();

                        collegeOverseasVideoMenuAdapter.notifyDataSetChanged();
                        // The list scrolls back to the top because its contents are about to be
                        // replaced by page 1.
                        mCustomRefreshRecyclerView.setRecyclerViewTop();

                    }
                });
                new XPopup.Builder(getActivity())
                        .atView(v)
                        .popupPosition(PopupPosition.Bottom)
                        .enableDrag(false)
                        .asCustom(window)
                        .show();
            }
        });


    }

    @Override
    public int getLayout() {
        return R.layout.layout_overseas_video;
    }

    @Override
    public void success(Object data) {

        // Both requests report here, so the reply type tells the menu apart from a page of videos.
        if (data instanceof HwVideoMenuBean) {
            List<HwVideoMenuBean.DataBean> data1 = ((HwVideoMenuBean) data).getData();


            mHwVideoMenuData = data1;
            if (mHwVideoMenuData != null && !mHwVideoMenuData.isEmpty()) {
                collegeOverseasVideoMenuAdapter.setData2(mHwVideoMenuData);

                // Labels are appended on each menu reply.
                for (int i = 0; i < mHwVideoMenuData.size(); i++) {
                    navigatingDataQuickly.add(mHwVideoMenuData.get(i).getFirstCategoryShow());
                }

                // The first list request carries pageNum 1 and the current, initially empty,
                // departmentIds.
                getDataPopularScienceVideo();

            }
        } else if (data instanceof RemmendsBean) {
            RemmendsBean remmendBean = (RemmendsBean) data;


            // pageNum still holds the page just requested, so page 1 means a new filter or first
            // load and the list is replaced.
            if (pageNum == 1) {

                if (remmendBean.getData().getList() != null && !remmendBean.getData().getList().isEmpty()) {


                    // The adapter is set again before the list is replaced, after the earlier page
                    // may have been swapped for the empty view.
                    mCustomRefreshRecyclerView.setAdapter(mOverseasVideoListAdapter);
                    mOverseasVideoListAdapter.setList(remmendBean.getData().getList());
                    mCustomRefreshRecyclerView.showRecyclerView();

                    // A first page shorter than pageSize (for example 12 of 20) means no more
                    // pages, so load-more is turned off; a full first page turns it back on. Later
                    // pages never turn it off; an empty page only shows a toast.
                    if (remmendBean.getData().getList().size() < pageSize) {
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    } else {
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(true);
                    }

                } else {
                    mCustomRefreshRecyclerView.showEmptyView();
                }

            } else {

                // Load-more is finished before the reply is checked, so the loading footer stops
                // whether or not items came back.
                mCustomRefreshRecyclerView.finishLoadMore();
                if (remmendBean.getData().getList() != null && !remmendBean.getData().getList().isEmpty()) {

                    mOverseasVideoListAdapter.addList(remmendBean.getData().getList());
                } else {
                    ToastUtils.showShort("暂无更多");
                }
            }
        }
    }

    private void getDataPopularScienceVideo() {

        // Clearing first drops any earlier entries, so the body carries only pageNum, pageSize and
        // departmentIds.
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("departmentIds", departmentIds);
        presenter.getpost("college/new/getHwVideoList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), RemmendsBean.class);

    }


    @Override
    public void error(String msg) {
        // A failed later page gives its number back, so the next load-more asks for the same page
        // again (for example 3 fails, pageNum returns to 2, and the retry requests 3); a failure
        // on page 1 only shows the message.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
            mCustomRefreshRecyclerView.finishLoadMore();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadMore() {
        // pageNum moves forward before the request and is rolled back in error if the request
        // fails.
        pageNum = pageNum + 1;
        getDataPopularScienceVideo();
    }
}
