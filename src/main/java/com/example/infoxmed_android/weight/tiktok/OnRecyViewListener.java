package com.example.infoxmed_android.weight.tiktok;

/**
 * Page events of RecyViewLayoutManager's full-screen pages.
 */
public interface OnRecyViewListener {
    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * The page at position left the screen; isNext is true when the list moved on to a later page.
     */
    void onPageRelease(Boolean isNext, int position);

    /**
     * The list came to rest on the page at position; isBottom is true for the last page.
     */
    void onPageSelected(int position, Boolean isBottom);
}
