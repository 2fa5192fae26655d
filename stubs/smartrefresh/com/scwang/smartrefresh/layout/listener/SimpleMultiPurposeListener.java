/*
 * Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
 * (library not served by Maven in the v1 API): the listener of SmartRefreshLayout.setOnMultiPurposeListener;
 * apps override the callbacks they need (here: every state change of the layout).
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Only onStateChanged here; the library's class implements OnMultiPurposeListener with many empty
 * callbacks.
 */
public class SimpleMultiPurposeListener {

    /** The layout went from {@code oldState} to {@code newState}. */
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
    }
}
