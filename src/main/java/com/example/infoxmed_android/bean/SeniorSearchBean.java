/*
 * Holds one search condition as a flat record: content text, type and primary_type ints, title and
 * primary_title, enName, a candelete int, and two time strings named strat_tiem and end_tiem.
 * Unlike the list wrappers beside it, it has no data field and no nested type.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class SeniorSearchBean implements Serializable {

    /**
     * Both time values are plain strings, so nothing here checks their format or that strat_tiem
     * comes before end_tiem.
     */
    private String end_tiem;
    private String strat_tiem;
    private String content;
    /**
     * type and primary_type are separate ints with no link enforced between them; each defaults to
     * 0.
     */
    private int type;
    private String primary_title;
    private int primary_type;
    private String enName;
    /**
     * An int rather than a boolean; it starts at 0 when never set.
     */
    private int candelete;
    private String title;

    public String getEnd_tiem() {
        return end_tiem;
    }

    public void setEnd_tiem(String end_tiem) {
        this.end_tiem = end_tiem;
    }

    public String getStrat_tiem() {
        return strat_tiem;
    }

    public void setStrat_tiem(String strat_tiem) {
        this.strat_tiem = strat_tiem;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrimary_title() {
        return primary_title;
    }

    public void setPrimary_title(String primary_title) {
        this.primary_title = primary_title;
    }

    public int getPrimary_type() {
        return primary_type;
    }

    public void setPrimary_type(int primary_type) {
        this.primary_type = primary_type;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public int getCandelete() {
        return candelete;
    }

    public void setCandelete(int candelete) {
        this.candelete = candelete;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
