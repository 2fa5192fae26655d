/*
 * Pager with one page per question. It passes the caller's fragment list straight to
 * ClinicalViewPagerAdapter and adds nothing of its own.
 */
package com.example.infoxmed_android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 题目页面适配器：每道题一个页面
 */
public class ExamPaperNoAnswerViewPagerAdapter extends ClinicalViewPagerAdapter {

    public ExamPaperNoAnswerViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
