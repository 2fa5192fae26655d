/*
 * Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.RefreshLayout (library not
 * served by Maven in the v1 API): what listeners get to switch refresh / load-more on or off and to
 * end them. Implemented by SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a refresh successfully. */
    RefreshLayout finishRefresh();

    /** Ends a refresh; {@code success} picks the header's finished text. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends a load-more successfully. */
    RefreshLayout finishLoadMore();

    /** Ends a load-more; {@code success} picks the footer's finished text. */
    RefreshLayout finishLoadMore(boolean success);
}
