/*
 * Supplies a ViewPager with fragments and titles from two lists the caller keeps, matched by
 * index. Counting and lookup read the lists live, so the page count follows whatever the fragment
 * list holds when notifyDataSetChanged is called.
 */
package com.example.infoxmed_android.adapter.viewpager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的ViewPager页面适配器：第i页对应标题列表的第i项。
 * 页面取自调用方的列表（同一个列表对象），列表追加页面后调用notifyDataSetChanged即可显示
 */
public class PageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public PageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's fragment instance itself; no new fragment is created here.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives an empty pager instead of an exception.
        return mFragments == null ? 0 : mFragments.size();
    }

    /**
     * 页面标题；没有标题列表或超出标题个数时为null
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null && position < mTitles.size()) {
            return mTitles.get(position);
        }
        return null;
    }
}
