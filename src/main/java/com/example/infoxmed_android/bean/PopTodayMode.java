/*
 * Holds an icon id, a label and a selection flag for one menu entry.
 */
package com.example.infoxmed_android.bean;

/**
 * One entry of the study-status popup: an icon (0 for none), its text and whether it is the
 * current one.
 */
public class PopTodayMode {

    private int imageId;
    private String text;
    /**
     * selected starts false with either constructor and changes only through setSelected.
     */
    private boolean selected;

    public PopTodayMode(int imageId, String text) {
        this.imageId = imageId;
        this.text = text;
    }

    /**
     * This constructor leaves imageId at 0, which marks the entry as having no icon.
     */
    public PopTodayMode(String text) {
        this.text = text;
    }

    public int getImageId() {
        return imageId;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
