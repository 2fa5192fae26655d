/*
 * Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.OnTwoLevelListener (library
 * not served by Maven in the v1 API): asked when the user lets go of a TwoLevelHeader pulled far
 * enough; true opens the second floor, false springs back.
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface OnTwoLevelListener {
    boolean onTwoLevel(@NonNull RefreshLayout refreshLayout);
}
