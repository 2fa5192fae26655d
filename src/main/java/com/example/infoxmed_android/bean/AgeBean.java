/*
 * Plain holder of a title and a chosen flag. Both are set in the constructor and can change later.
 * Nothing here keeps only one item chosen, so whatever list holds these must clear the others.
 */
package com.example.infoxmed_android.bean;

/**
 * One choice in a single-choice list of the screening dialog: its title and whether it is the
 * chosen one.
 */
public class AgeBean {

    private String title;
    private boolean choose;

    public AgeBean(String title, boolean choose) {
        this.title = title;
        this.choose = choose;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
