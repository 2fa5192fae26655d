/*
 * Serves ViewPager pages from a fragment list shared with the caller; getCount and getItem read
 * that list on every call, and getItemPosition reports every page as removed so the pager rebuilds
 * them all. As a FragmentStatePagerAdapter, it destroys off-screen fragments and keeps only their
 * saved state.
 */
package com.example.infoxmed_android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager页面适配器：页面取自调用方的列表（同一个列表对象），
 * 调用方清空、重填列表后调用notifyDataSetChanged即可替换全部页面
 */
public class ClinicalViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The caller's own list, not copied; a null list gives zero pages.
     */
    protected final List<Fragment> mFragments;

    public ClinicalViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so fragments swapped into the list are shown.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
