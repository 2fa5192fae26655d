/*
 * Holds display text for one item: title, content, hincontent, an optional key, a showHospital
 * value and an isShowEt flag. Which of these are filled depends on the constructor called. Fields
 * a constructor does not set stay null or false until the matching setter runs.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class InformationBean implements Serializable {
    private String title;
    private String hincontent;
    private String content;
    private String showHospital;
    private String key;
    /**
     * Defaults to false; only the two constructors that take a boolean, and setShowEt, change it.
     */
    private  boolean isShowEt;

    public boolean isShowEt() {
        return isShowEt;
    }

    public void setShowEt(boolean showEt) {
        isShowEt = showEt;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getShowHospital() {
        return showHospital;
    }

    public void setShowHospital(String showHospital) {
        this.showHospital = showHospital;
    }

    /**
     * Sets only showHospital, leaving title, content, hincontent and key null.
     */
    public InformationBean(String showHospital) {
        this.showHospital = showHospital;
    }


    public String getTitle() {
        return title;
    }

    public String getHincontent() {
        return hincontent;
    }

     public InformationBean(String title, String content, String hincontent) {
        this.title = title;
        this.content = content;
        this.hincontent = hincontent;

    }
     public InformationBean(String title, String content, String hincontent, boolean isshowEt) {
        this.title = title;
        this.content = content;
        this.hincontent = hincontent;
        this.isShowEt = isshowEt;

    }
     /**
      * This four-String overload puts key second: new InformationBean("A", "K", "B", "C") gives
      * key K and content B. The three-String form instead treats its second argument as content.
      */
     public InformationBean(String title,String key, String content, String hincontent) {
        this.key = key;
        this.title = title;
        this.content = content;
        this.hincontent = hincontent;
    }
     public InformationBean(String title, String key, String content, String hincontent, boolean isshowEt) {
        this.key = key;
        this.title = title;
        this.content = content;
        this.hincontent = hincontent;
        this.isShowEt=isshowEt;

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHincontent(String hincontent) {
        this.hincontent = hincontent;
    }

    public String getContent() {
        return content;
    }


    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Prints isShowEt first, then every String field, with a null field appearing as the text
     * null.
     */
    @Override
    public String toString() {
        return "InformationBean{" +
               "isShowEt=" + isShowEt +
               ", title='" + title + '\'' +
               ", hincontent='" + hincontent + '\'' +
               ", content='" + content + '\'' +
               ", showHospital='" + showHospital + '\'' +
               ", key='" + key + '\'' +
               '}';
    }
}
