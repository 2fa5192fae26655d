/*
 * Adds only a no-argument constructor to OrientationBean.
 */
package com.example.infoxmed_android.bean;

/**
 * A selectable section title of the encyclopedia and expert detail pages; the same title plus
 * selection flag as OrientationBean.
 */
public class WikipedBean extends OrientationBean {

    /**
     * Passes null and false to the parent, so each new instance starts with no title and
     * unselected.
     */
    public WikipedBean() {
        super(null, false);
    }
}
