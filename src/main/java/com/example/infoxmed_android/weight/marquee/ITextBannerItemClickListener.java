/*
 * Receives the title and flipper position of a clicked marquee item.
 */
package com.example.infoxmed_android.weight.marquee;

/**
 * @desc item点击
 */

public interface ITextBannerItemClickListener {
    void onItemClick(String title, int position);
}
