/*
 * Fragment pager that hands its pages and optional tab titles to PageAdapter; the two-argument
 * constructor passes null for the titles.
 */
package com.example.infoxmed_android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.infoxmed_android.adapter.viewpager.PageAdapter;

import java.util.List;

/**
 * ViewPager页面适配器（标题可选）
 */
public class MyAdapter extends PageAdapter {

    public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, null);
    }

    public MyAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
