/*
 * Builds pages on demand from mListener and titles from mTitles; because every page reports
 * POSITION_NONE, a data change makes the pager destroy and recreate all of them.
 */
package com.example.infoxmed_android.weight.sidebar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager adapter with one page per title; the page fragments come from the TabPagerListener.
 * notifyDataSetChanged drops every page and asks the listener again, so a new search word
 * reaches all pages.
 */
public class TabTextPagerAdapter extends FragmentStatePagerAdapter {
    private final String[] mTitles;
    private TabPagerListener mListener;

    public TabTextPagerAdapter(FragmentManager fm, String[] titles) {
        // Only the visible page reaches RESUMED; the other pages the pager holds stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mTitles = titles;
    }

    public void setListener(TabPagerListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mListener != null ? mListener.getFragment(position) : null;
        // The pager cannot hold a missing page, so an empty fragment stands in for it.
        return fragment != null ? fragment : new Fragment();
    }

    @Override
    public int getCount() {
        // Null titles give an empty pager.
        return mTitles == null ? 0 : mTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position stays within the titles for the pager's own calls, since getCount is their
        // length.
        return mTitles[position];
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface TabPagerListener {
        Fragment getFragment(int index);
    }
}
