/*
 * Shows surgical-video subcategories in a horizontal strip and a paged vertical list of videos for
 * the selected one. The categories arrive through newInstance arguments, and loadData marks the
 * first one selected and requests page 1. Tapping a strip item or picking an entry in the
 * navigation popup clears every selection, resets pageNum to 1 and posts again. Load-more advances
 * pageNum and posts through getData. Responses come back in success, which converts the rows and
 * either fills the list (page 1) or adds to it (later pages). The fields map, id and pageNum are
 * shared by all these request paths.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatSurgeryVideoAdapter;
import com.example.infoxmed_android.adapter.home.chat.FirstSurgicalVideoAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.SurgicalClassificationPopupWindow;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.yf.module_data.home.ai.OperationVideoCategoryBean;
import com.yf.module_data.home.ai.OperationVideoListBean;
import com.yf.module_data.home.ai.WSResponseSurgeryVideoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * AI聊天；-手术视频第二个界面；
 *
 */
public class SurgicalVideoFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<OperationVideoCategoryBean.DataBean.SubListBean>, CustomRefreshRecyclerView.OnLoadMoreListener {

    /**
     * Built with this fragment as its view, so every request posted here reports back through
     * success or error.
     */
    private MyPresenterImpl mPresenter = new MyPresenterImpl(this);
    /**
     * Reused for every request; each path rewrites all three keys (categoryId, pageNum, pageSize)
     * before serialising, so no value from an earlier category or page survives.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private RecyclerView mRecyclerView;
    private TextView mTvFastNavigation;
    private FirstSurgicalVideoAdapter firstSurgicalVideoAdapter;
    private AiChatSurgeryVideoAdapter aiChatSurgeryVideoAdapter;
    /**
     * Page 1 means a fresh list for the current category, and higher pages add to it; error()
     * steps this back when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Remembers the selected category so getData can ask for further pages of the same category
     * without the list at hand.
     */
    private int id;
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    /**
     * The same list is given to the strip adapter and to the popup, so the selection flags set on
     * its elements are what both of them show.
     */
    private List<OperationVideoCategoryBean.DataBean.SubListBean> subListBeans;

    public SurgicalVideoFragment() {

    }

    /**
     * The cast only succeeds when the caller passes a Serializable list implementation, such as
     * ArrayList.
     */
    public static SurgicalVideoFragment newInstance(List<OperationVideoCategoryBean.DataBean.SubListBean> subListBeans) {
        /**
         * 一步打开
         */
        Bundle bundle = new Bundle();
        bundle.putSerializable("subListBeans", (Serializable) subListBeans);
        SurgicalVideoFragment fragment = new SurgicalVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        /**
         * 控件的实例化；
         */
        mTvFastNavigation = view.findViewById(R.id.tv_fast_navigation);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mCustomRefreshRecyclerView = view.findViewById(R.id.customRefreshRecyclerView);
        // The category strip scrolls sideways, while the video list is laid out vertically by the
        // custom refresh view below.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV, getContext().getColor(R.color.color_F5F7FB), ConvertUtils.dp2px(10)));
        firstSurgicalVideoAdapter = new FirstSurgicalVideoAdapter(getContext(), R.layout.item_first_surgical_video, false);
        firstSurgicalVideoAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(firstSurgicalVideoAdapter);
        mCustomRefreshRecyclerView.setItemDecoration(RecyclerView.VERTICAL, getContext().getColor(R.color.color_F5F7FB), ConvertUtils.dp2px(10));
        mCustomRefreshRecyclerView.setRefreshing(false);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        aiChatSurgeryVideoAdapter = new AiChatSurgeryVideoAdapter(getContext(), R.layout.item_ai_chat_surgery_video, null);
        mCustomRefreshRecyclerView.setAdapter(aiChatSurgeryVideoAdapter);
    }

    @Override
    public void loadData() {
        subListBeans = (List<OperationVideoCategoryBean.DataBean.SubListBean>) getArguments().getSerializable("subListBeans");
        // An empty list has no category to select or request videos for, so the empty view is
        // shown instead.
        if (subListBeans.size() > 0) {
            subListBeans.get(0).setSelect(true);
            //默认选中第一个；
        } else {
            mCustomRefreshRecyclerView.showEmptyView();
            return;
        }
        // Refreshed after the first flag is set, so the strip opens with item 0 highlighted.
        firstSurgicalVideoAdapter.refreshAdapter(subListBeans);
        // Stored so that load-more pages, which go through getData, stay on the first category
        // until another is chosen.
        id = subListBeans.get(0).getId();
        map.put("categoryId", subListBeans.get(0).getId());
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Posts JSON such as {"categoryId":<first id>,"pageNum":1,"pageSize":10}; the reply is
        // parsed as OperationVideoListBean and delivered to success.
        mPresenter.getpost("infoxmed20/getOperationVideoListByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), OperationVideoListBean.class);

        // Only reached with a non-empty list, because the empty case returns earlier, so the popup
        // always has categories to show.
        mTvFastNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /**
                 * 分类导航 的弹窗显示；
                 */


                SurgicalClassificationPopupWindow popupWindow = new SurgicalClassificationPopupWindow(getContext(), subListBeans);
                popupWindow.setListener(new SurgicalClassificationPopupWindow.onListener() {
                    @Override
                    public void OnListener(int potion) {
                        // Clearing every flag before setting the chosen one keeps exactly one
                        // category selected.
                        subListBeans.forEach(dataBean -> dataBean.setSelect(false));
                        subListBeans.get(potion).setSelect(true);
                        firstSurgicalVideoAdapter.refreshAdapter(subListBeans);

                        // Brings the category picked in the popup into view in the horizontal
                        // strip.
                        mRecyclerView.smoothScrollToPosition(potion);


                        // Resetting to page 1 makes success treat the reply as a fresh list for
                        // the new category.
                        pageNum = 1;
                        id = subListBeans.get(potion).getId();
                        map.put("categoryId", subListBeans.get(potion).getId());
                        map.put("pageNum", pageNum);
                        map.put("pageSize", pageSize);
                        mPresenter.getpost("infoxmed20/getOperationVideoListByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), OperationVideoListBean.class);

                    }
                });
                // The popup is anchored to the navigation label and opens below it.
                new XPopup.Builder(SurgicalVideoFragment.this.getContext())
                        .atView(v)
                        .isViewMode(true)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(popupWindow).show();


            }
        });

    }

    /**
     * Uses the stored id and the current pageNum; onLoadMore is its only caller, after it has
     * advanced the page.
     */
    private void getData() {
        map.put("categoryId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        mPresenter.getpost("infoxmed20/getOperationVideoListByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), OperationVideoListBean.class);
    }

    @Override
    public void success(Object data) {
        // Only replies parsed as OperationVideoListBean with code 0 change the list; other codes
        // are ignored.
        if (data instanceof OperationVideoListBean) {
            OperationVideoListBean operationVideoListBean = (OperationVideoListBean) data;
            if (operationVideoListBean.getCode() == 0) {
                /**
                 * 数据请求成功了之后
                 *   视频分类   详情；
                 *
                 */
                if (operationVideoListBean.getData() != null && operationVideoListBean.getData().size() > 0) {
                    List<OperationVideoListBean.DataBean> dataBeans = operationVideoListBean.getData();
                    // A short page marks the end: with pageSize 10, a reply of 7 rows turns
                    // load-more off.
                    if (dataBeans.size() < pageSize) {
                        if (dataBeans.size() == 0 && pageNum == 1) {
                            mCustomRefreshRecyclerView.showEmptyView();
                            //没有数据，显示出来没有数据
                            return;
                        }
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                        //上拉没有更多了；
                    }
                    // Each server row is copied into the bean type the video adapter takes: id,
                    // cover, author, title and duration.
                    List<WSResponseSurgeryVideoBean> list = new ArrayList<>();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        OperationVideoListBean.DataBean dataBean = dataBeans.get(i);
                        list.add(new WSResponseSurgeryVideoBean(
                                dataBean.getId(),
                                dataBean.getCoverSo(),
                                dataBean.getAuthor(),
                                dataBean.getTitleZh(),
                                dataBean.getDuration()
                        ));
                    }
                    // On page 1 the adapter is called with true and the list view replaces the
                    // empty view; on later pages it is called with false.
                    if (pageNum == 1) {
                        aiChatSurgeryVideoAdapter.refreshAdapter(list, true);
                        mCustomRefreshRecyclerView.showRecyclerView();
                        //刷新显示内容；
                        if (dataBeans.size() < pageSize) {
                            mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                            //上拉没有更多了；
                        }
                    } else {
                        aiChatSurgeryVideoAdapter.refreshAdapter(list, false);
                        //有更多；
                    }
                } else if (operationVideoListBean.getData() == null || operationVideoListBean.getData().size() == 0) {
                    // An empty reply on page 1 means the category has no videos; on a later page
                    // it means the previous page was the last.
                    if (pageNum == 1) {
                        mCustomRefreshRecyclerView.showEmptyView();
                        //如果第一页上就没有 数据了，需要显示没有数据的状态；
                    } else {
                        ToastUtils.showShort("暂无更多");
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                        //没有更多了；
                    }

                }

            }
        }

    }

    @Override
    public void error(String error) {
        // Only load-more failures are rolled back. If page 3 fails, pageNum returns to 2, so the
        // next pull asks for page 3 again. A failed first page leaves the view as it was.
        if (pageNum > 1) {
            pageNum -= 1;
            mCustomRefreshRecyclerView.finishLoadMore();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_surgical_video;
    }

    /**
     * Runs the same steps as the popup choice, but takes the tapped bean directly instead of
     * looking it up by position.
     */
    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, OperationVideoCategoryBean.DataBean.SubListBean dataBean, Object type) {
        subListBeans.forEach(dataBean1 -> dataBean1.setSelect(false));
        dataBean.setSelect(true);
        firstSurgicalVideoAdapter.refreshAdapter(subListBeans);


        pageNum = 1;
        id = dataBean.getId();
        map.put("categoryId", dataBean.getId());
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        mPresenter.getpost("infoxmed20/getOperationVideoListByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), OperationVideoListBean.class);
        /**
         * 第一层RecyclerView 点击之后；进行二级分类；
         */
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, OperationVideoCategoryBean.DataBean.SubListBean dataBean, Object type) {

    }

    /**
     * The page number is advanced before the request; a failed request steps it back in error().
     */
    @Override
    public void onLoadMore() {
        /**
         * 上拉加载更多；
         */
        pageNum += 1;
        getData();
    }
}
