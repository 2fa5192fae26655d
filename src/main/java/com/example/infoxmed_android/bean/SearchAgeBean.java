/*
 * Holds an item whose title, sub_title and context are fixed at construction, plus an isClick
 * flag, the only field that can change afterward; unlike the other beans here, it is not
 * Serializable.
 */
package com.example.infoxmed_android.bean;

public class SearchAgeBean {

    private String title;
    private String sub_title;
    private String context;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    private boolean isClick;

    public String getContext() {
        return context;
    }


    public SearchAgeBean(String title, String sub_title,String context,boolean isClick ) {
        this.title = title;
        this.sub_title = sub_title;
        this.context=context;
        this.isClick=isClick;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }
}
