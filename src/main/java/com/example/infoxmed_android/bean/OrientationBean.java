/*
 * Pairs a title with a selected flag: the constructor sets the first value, isSele reads it and
 * setSele changes it.
 */
package com.example.infoxmed_android.bean;

public class OrientationBean {

    private String title;
    private boolean isSele;

    public OrientationBean(String title, boolean isSele) {
        this.title = title;
        this.isSele = isSele;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSele() {
        return isSele;
    }

    public void setSele(boolean sele) {
        isSele = sele;
    }
}
