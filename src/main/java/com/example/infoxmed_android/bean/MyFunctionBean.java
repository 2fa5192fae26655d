/*
 * Describes one function entry with a selected image, an optional second image, a name, a route
 * value and an optional jump path. Each constructor fills a different subset of these. Any field a
 * constructor leaves out stays null, except route, which starts at 0.
 */
package com.example.infoxmed_android.bean;

import android.graphics.drawable.Drawable;

public class MyFunctionBean {
    /*
    图片
     */
    Drawable drawables_select;
    /**
     * Set only by the four-argument constructor or by setDrawables; otherwise it is null.
     */
    Drawable drawables;
    /*
    标题
     */
    String name;
    /*
    是否跳转
     */
    int route = 0;
    /*
    跳转目的地
     */
    String mJumpPath;

    /**
     * Leaves drawables and mJumpPath null and route at 0.
     */
    public MyFunctionBean(Drawable drawables_select, String name) {
        this.drawables_select = drawables_select;
        this.name = name;
    }

    /**
     * Same as the two-argument form plus a jump path; drawables stays null and route stays 0.
     */
    public MyFunctionBean(Drawable drawables_select, String name, String jumpPath) {
        this.drawables_select = drawables_select;
        this.name = name;
        mJumpPath = jumpPath;
    }


    /**
     * Sets both images and the route but leaves mJumpPath null.
     */
    public MyFunctionBean(Drawable drawables_select, Drawable drawables, String name, int route) {
        this.drawables_select = drawables_select;
        this.drawables = drawables;
        this.name = name;
        this.route = route;
    }

    public Drawable getDrawables_select() {
        return drawables_select;
    }

    public void setDrawables_select(Drawable drawables_select) {
        this.drawables_select = drawables_select;
    }

    public int getRoute() {
        return route;
    }

    public void setRoute(int route) {
        this.route = route;
    }

    public Drawable getDrawables() {
        return drawables;
    }

    public void setDrawables(Drawable drawables) {
        this.drawables = drawables;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getmJumpPath() {
        return mJumpPath;
    }

    public void setmJumpPath(String mJumpPath) {
        this.mJumpPath = mJumpPath;
    }
}
