/*
 * Holds the state of one message-centre row for display: title, drawable and type are fixed by the
 * constructor and have no setters, while subtitle and number change through setters.
 */
package com.example.infoxmed_android.bean;

import android.graphics.drawable.Drawable;

/**
 * One row of the message centre: title and icon, the kind of messages it opens (type), the latest
 * message text (subtitle) and the unread count (number).
 */
public class MessageCenterBean {

    private String title;
    private Drawable drawable;
    private int type;
    /**
     * subtitle stays null and number stays 0 until their setters run, so a new row shows no text
     * and no count.
     */
    private String subtitle;
    private int number;

    public MessageCenterBean(String title, Drawable drawable, int type) {
        this.title = title;
        this.drawable = drawable;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getType() {
        return type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
