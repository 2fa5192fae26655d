/*
 * Turns a list of strings into a horizontally scrolling row of tabs. Every constructor runs the
 * same setup, so the scrollable mode holds however the view is created, and each setTitle call
 * rebuilds the row from scratch.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Scrollable tab row for the second-level categories of the training screens, filled from a list
 * of titles; selection is driven through the usual TabLayout listeners and tabs.
 */
public class TwoLevelTabLayout extends TabLayout {

    public TwoLevelTabLayout(Context context) {
        super(context);
        init();
    }

    public TwoLevelTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TwoLevelTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTabMode(MODE_SCROLLABLE);
    }

    /**
     * Replaces all tabs with one tab per title, in order; the first becomes selected.
     */
    public void setTitle(List<String> titles) {
        // Clearing first means a second call with a new list never leaves old tabs behind, and a
        // null list leaves the row empty.
        removeAllTabs();
        if (titles == null) {
            return;
        }
        for (String title : titles) {
            addTab(newTab().setText(title));
        }
    }
}
