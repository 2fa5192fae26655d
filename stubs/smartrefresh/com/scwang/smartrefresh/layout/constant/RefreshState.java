/*
 * Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.constant.RefreshState (library
 * not served by Maven in the v1 API): the states of a SmartRefreshLayout, reported to
 * SimpleMultiPurposeListener.onStateChanged as the user pulls and the app finishes.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /** At rest. */
    None,
    /** Pulled down less than the header height. */
    PullDownToRefresh,
    /** Pulled up less than the footer height. */
    PullUpToLoad,
    /** Let go before the refresh threshold; springing back. */
    PullDownCanceled,
    /** Let go before the load threshold; springing back. */
    PullUpCanceled,
    /** Pulled past the header height: letting go refreshes. */
    ReleaseToRefresh,
    /** Pulled past the footer height: letting go loads more. */
    ReleaseToLoad,
    /** Pulled far enough past a TwoLevelHeader: letting go opens the second floor. */
    ReleaseToTwoLevel,
    /** The refresh listener is working. */
    Refreshing,
    /** The load-more listener is working. */
    Loading,
    /** The second floor (TwoLevelHeader) is open. */
    TwoLevel,
    /** finishRefresh was called; the header is closing. */
    RefreshFinish,
    /** finishLoadMore was called; the footer is closing. */
    LoadFinish,
    /** finishTwoLevel was called; the second floor is closing. */
    TwoLevelFinish
}
