/*
 * Wraps a pull-to-refresh layout around a vertical RecyclerView, a loading view, an empty-data
 * panel and a modal loading dialog. Callers attach an adapter and refresh or load-more listeners
 * and may call setShowLoading while fetching. They then call finishRefresh or finishLoadMore and
 * one of showRecyclerView, showEmptyView or setRecyclerView. Each of those three hides the loading
 * view, switches between the list and the empty panel, turns load-more on only when there is data,
 * and closes the dialog.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.loading.LoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CustomRefreshRecyclerView extends FrameLayout {

    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout mLoadDataView, mNoDataLinView;
    private boolean isShowLoading = true;
    private LoadingDialog loadingDialog;
    private ImageView mIvServiceSearch;
    private TextView mTvContent;

    public CustomRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's children are added to this FrameLayout and the
        // returned view is this layout itself, so the lookups below search it.
        View view = inflater.inflate(R.layout.custom_refresh_recycler_view, this, true);
        // 找到界面中的各个控件
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mLoadDataView = view.findViewById(R.id.loadDataView);
        mNoDataLinView = view.findViewById(R.id.noDataLin);
        mTvContent = view.findViewById(R.id.tv_content);
        mIvServiceSearch = view.findViewById(R.id.iv_service_search);
        // 设置RecyclerView的布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 创建加载中的dialog对象
        loadingDialog = new LoadingDialog(context, "加载中");
    }

    /**
     * 设置适配器
     *
     * @param adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 设置下拉刷新监听器
     *
     * @param listener
     */
    public void setOnRefreshListener(final OnRefreshListener listener) {
        // Adapts the library callback to this class's OnRefreshListener and drops the
        // RefreshLayout argument; the load-more method below does the same.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> listener.onRefresh());
    }

    /**
     * 设置上拉加载更多监听器
     *
     * @param listener
     */
    public void setOnLoadMoreListener(final OnLoadMoreListener listener) {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> listener.onLoadMore());
    }

    /**
     * 滚动到RecyclerView顶部
     */
    public void setRecyclerViewTop() {
        // Jumps without animation, unlike setScrollToPosition, which scrolls smoothly.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * 滚动到RecyclerView指定位置
     */
    public void setScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    /**
     * 显示加载框
     */
    public void setShowLoading() {
        loadingDialog.show();
    }

    /**
     * 设置是否启用下拉刷新
     *
     * @param enabled
     */
    public void setRefreshing(boolean enabled) {
        // Only enables or disables the pull-down gesture; it does not start or stop a refresh,
        // which finishRefresh ends.
        mRefreshLayout.setEnableRefresh(enabled);
    }

    /**
     * 设置是否启用加载更多
     *
     * @param enabled
     */
    public void setLoadMoreEnabled(boolean enabled) {
        mRefreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * 完成上拉加载
     */
    public void finishLoadMore() {
        // Passing true reports the load as successful to the layout; finishRefresh does the same
        // for refresh.
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * 完成下拉刷新
     */
    public void finishRefresh() {
        mRefreshLayout.finishRefresh(true);
    }

    /**
     * 下拉列表的分割线样式
     *
     * @param direction 设置滑动方向
     * @param color     设置线条颜色
     * @param divWidth  设置分割线宽度
     */
    public void setItemDecoration(int direction, int color, int divWidth) {
        ItemDecorationPowerful itemDecoration = new ItemDecorationPowerful(direction, color, divWidth);
        // addItemDecoration appends, so each call stacks another divider on top of any added
        // earlier.
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 下拉列表的分割线样式（可以设置是否显示头尾两条分隔线）
     *
     * @param direction 设置滑动方向
     * @param color     设置线条颜色
     * @param divWidth  设置分割线宽度
     * @param drawTBEnd 是否显示头尾两条分隔线
     */
    public void setItemDecoration(int direction, int color, int divWidth, boolean drawTBEnd) {
        com.example.infoxmed_android.weight.ItemDecorationPowerful itemDecoration = new ItemDecorationPowerful(direction, color, divWidth, drawTBEnd);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    public void showEmptyView() {
        // Shows only the empty panel and turns load-more off, so pulling up on an empty list fires
        // no onLoadMore.
        mLoadDataView.setVisibility(GONE);
        mRecyclerView.setVisibility(GONE);
        mNoDataLinView.setVisibility(VISIBLE);
        mRefreshLayout.setEnableLoadMore(false); // 禁止加载更多
        loadingDialog.close();
    }

    public void showRecyclerView() {
        mLoadDataView.setVisibility(GONE);
        mRecyclerView.setVisibility(VISIBLE);
        mNoDataLinView.setVisibility(GONE);
        mRefreshLayout.setEnableLoadMore(true); // 允许加载更多
        loadingDialog.close();
    }

    /**
     * Hides only the loading view; the list, the empty panel, load-more and the dialog are left as
     * they are.
     */
    public void hideLoadDataView() {
        mLoadDataView.setVisibility(GONE);
    }

    /*
     * 设置RecyclerView是否为空数据和是否可以自动加载更多数据
     * @param isNoData  是否没有数据
     * */
    public void setRecyclerView(boolean isNoData) {
        // Same effect as showEmptyView when isNoData is true and as showRecyclerView when it is
        // false, e.g. setRecyclerView(list.isEmpty()) after a fetch.
        mLoadDataView.setVisibility(GONE);
        mRecyclerView.setVisibility(isNoData ? GONE : VISIBLE);
        mNoDataLinView.setVisibility(isNoData ? VISIBLE : GONE);
        mRefreshLayout.setEnableLoadMore(!isNoData); // 有数据时允许加载更多
        loadingDialog.close();
    }

    /**
     * * 是否显示加载数据时的界面
     *
     * @return 是否显示加载数据界面
     */
    public boolean getIsShowLoading() {
        return isShowLoading;
    }

    /**
     * 是否为特殊页面,是 提示可以人工方式查找
     */
    public void setServiceSearch() {
        // Overwrites the empty-panel text and reveals the search icon; nothing here hides the icon
        // again, and a later setNoDataContent changes only the text.
        mTvContent.setText("暂无数据,试试人工查找吧!");
        mIvServiceSearch.setVisibility(VISIBLE);
    }

    /**
     * 设置暂无数据信息内容
     *
     * @param content 要显示的信息内容
     */
    public void setNoDataContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * 下拉刷新监听器接口
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * 上拉加载更多监听器接口
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
