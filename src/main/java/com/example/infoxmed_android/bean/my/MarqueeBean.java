/*
 * Holds two Strings set once in the constructor; with no setters, changing a line means creating a
 * new MarqueeBean.
 */
package com.example.infoxmed_android.bean.my;

/**
 * One line of the profile ticker: a title and its content text.
 */
public class MarqueeBean {

    private String title;
    private String content;

    public MarqueeBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
