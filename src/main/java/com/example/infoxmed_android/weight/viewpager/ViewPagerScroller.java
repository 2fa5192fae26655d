/*
 * Forces one duration on every scroll the pager starts. Both startScroll overloads replace the
 * duration they are given with mScrollDuration, and initViewPagerScroll installs this instance
 * into the pager by reflection.
 */
package com.example.infoxmed_android.weight.viewpager;

import android.content.Context;
import android.util.Log;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Scroller that makes a ViewPager's page changes from code take a set duration. It replaces the
 * pager's own scroller (a private field of ViewPager) in initViewPagerScroll.
 */
public class ViewPagerScroller extends Scroller {
    private static final String TAG = "ViewPagerScroller";
    private static final Interpolator INTERPOLATOR = t -> {
        // ViewPager's own curve: quick start, gentle end.
        t -= 1.0f;
        // At t = 0.5 this gives 1 - 0.5^5 ≈ 0.97, so most of the distance is covered in the first
        // half of the time.
        return t * t * t * t * t + 1.0f;
    };

    /**
     * 600 ms until setScrollDuration is called; a new value applies from the next scroll started.
     */
    private int mScrollDuration = 600;

    public ViewPagerScroller(Context context) {
        super(context, INTERPOLATOR);
    }

    /**
     * Duration in milliseconds of every page change.
     */
    public void setScrollDuration(int duration) {
        this.mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Looks the field up by name, so this works only while ViewPager has a private field
            // called mScroller. Call it once the pager is built and before pages change.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The pager keeps its default scroller.
            Log.e(TAG, "initViewPagerScroll: " + e);
        }
    }
}
