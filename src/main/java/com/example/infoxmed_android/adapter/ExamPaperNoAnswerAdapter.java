/*
 * Fragment pager whose page list can grow by one page at a time or be swapped out whole. Every
 * change redraws the pager through notifyDataSetChanged.
 */
package com.example.infoxmed_android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目页面适配器：可追加页面（加载更多题目），也可整体替换页面（重新作答）。
 * Keeps its own copy of the pages, so a caller may clear and refill its list and hand it to
 * updatePage.
 */
public class ExamPaperNoAnswerAdapter extends ClinicalViewPagerAdapter {

    public ExamPaperNoAnswerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, new ArrayList<>(fragments));
    }

    /**
     * 在末尾追加一页
     */
    public void addPage(Fragment fragment) {
        mFragments.add(fragment);
        notifyDataSetChanged();
    }

    /**
     * 用新页面替换全部页面
     */
    public void updatePage(List<Fragment> fragments) {
        // Copying before clearing keeps the new pages even if the argument is the adapter's own
        // page list, which clear would otherwise empty first.
        List<Fragment> pages = new ArrayList<>(fragments);
        mFragments.clear();
        mFragments.addAll(pages);
        notifyDataSetChanged();
    }
}
