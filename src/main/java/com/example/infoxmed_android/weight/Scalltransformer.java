/*
 * Shrinks ViewPager pages as they move off center, from full size at position 0 down to MINSCALE
 * one page away.
 */
package com.example.infoxmed_android.weight;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Scalltransformer implements ViewPager.PageTransformer {
    //定义缩小的最小的比例
    private float MINSCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        float scale = 0;
        if (position>1||position<-1){
            scale = MINSCALE;
        } else if (position < 0) {
            scale = MINSCALE + (position + 1) * (1 - MINSCALE);
        } else {
            scale = MINSCALE + (1 - position) * (1 - MINSCALE);
        }
        page.setScaleY(scale);
        page.setScaleX(scale);
    }
}
