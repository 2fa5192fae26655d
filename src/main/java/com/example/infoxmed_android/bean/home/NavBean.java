/*
 * Carries one home menu entry from construction to display. The five text values are fixed by the
 * constructor, and only subTitle can be replaced afterwards through setSubTitle, so a badge can
 * change while the same entry object is reused.
 */
package com.example.infoxmed_android.bean.home;

import android.graphics.drawable.Drawable;

/**
 * One entry of the home menu grid: icon URLs for day and night mode, its text, the link it opens
 * and a subtitle badge; drawable is a local icon shown when there is no icon URL.
 */
public class NavBean {

    private String icon;
    private String nightIcon;
    private String text;
    private String url;
    private String subTitle;
    private Drawable drawable;

    public NavBean(String icon, String nightIcon, String text, String url, String subTitle) {
        this.icon = icon;
        this.nightIcon = nightIcon;
        this.text = text;
        this.url = url;
        this.subTitle = subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getNightIcon() {
        return nightIcon;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * The only setter here: icon, nightIcon, text and url have none, so changing any of them means
     * building a new NavBean.
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
