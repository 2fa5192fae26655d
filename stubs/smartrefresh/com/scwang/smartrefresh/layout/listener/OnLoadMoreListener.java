/*
 * Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
 * (library not served by Maven in the v1 API): called when loading more starts (pulled up, or the
 * list reached its end); the app ends it with RefreshLayout.finishLoadMore.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
