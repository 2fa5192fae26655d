/*
 * Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.listener.OnRefreshListener
 * (library not served by Maven in the v1 API): called when a pull-to-refresh starts; the app ends it
 * with RefreshLayout.finishRefresh.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
