/*
 * A flat Serializable record with contentType, title, subtitle, img, androidUrl and messageSender
 * strings, a long modifiedTime and an int id, read and written only through getters and setters.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class MessageListBean implements Serializable {

    /**
     * contentType is a String, so callers compare it with equals, and a null value matches
     * nothing.
     */
    private String contentType;
    private long modifiedTime;
    private String title;
    /**
     * androidUrl is kept as given; nothing here parses it or checks that it is set.
     */
    private String androidUrl;
    private String img;
    /**
     * id reads 0, as does modifiedTime, when never set.
     */
    private int id;
    private String messageSender;
    private String subtitle;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessageSender() {
        return messageSender;
    }

    public void setMessageSender(String messageSender) {
        this.messageSender = messageSender;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
