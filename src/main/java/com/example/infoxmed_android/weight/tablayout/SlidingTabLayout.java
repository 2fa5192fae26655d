/*
 * Adds one setViewPager overload that builds an InnerPagerAdapter from the fragments and titles,
 * sets it on the pager and then hands the pager to the inherited setViewPager, which builds the
 * tabs and follows the pager.
 */
package com.example.infoxmed_android.weight.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.weight.sidebar.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * Tab row of the smart assistant menus: the same scrollable text tabs as PagerSlidingTabStrip,
 * bound either to a pager that already has an adapter, or to a pager it fills with the given
 * fragments and titles.
 */
public class SlidingTabLayout extends PagerSlidingTabStrip {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets an adapter of the given fragments (one per title, in order) on the pager and binds the
     * tabs to it.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        // Titles and fragments must pair up one to one; otherwise nothing is set and the exception
        // is thrown.
        if (titles == null || fragments == null || titles.length != fragments.size()) {
            throw new IllegalStateException("Titles length must be the same as the page count.");
        }
        // The activity's fragment manager owns the pages, and each call installs a fresh adapter.
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        setViewPager(vp);
    }

    /**
     * As a FragmentPagerAdapter it keeps created page fragments in the manager, so getItem is
     * asked only for a page not created yet.
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> mFragments;
        private final String[] mTitles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mFragments = fragments;
            this.mTitles = titles;
        }

        @Override
        public int getCount() {
            // The count follows the fragment list; the check above keeps the titles the same
            // length.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
