/*
 * Supplies titles to the FlycoTabLayout tab bar by implementing CustomTabEntity.
 */
package com.example.infoxmed_android.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab for the tab layouts: the title, and no icons (0).
 */
public class TabEntity implements CustomTabEntity {

    /**
     * Final and set once in the constructor, so a tab's title never changes after the tab is
     * created.
     */
    private final String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
