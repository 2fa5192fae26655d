/*
 * Adds no behaviour of its own: pages and titles come entirely from PageAdapter, which keeps the
 * caller's fragment and title lists as given.
 */
package com.example.infoxmed_android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.infoxmed_android.adapter.viewpager.PageAdapter;

import java.util.List;

/**
 * 带标题的ViewPager页面适配器
 */
public class ViewPagerAdapter extends PageAdapter {

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
