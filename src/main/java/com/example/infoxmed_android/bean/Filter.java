/*
 * Plain holder, not Serializable unlike the other beans here. The multipleChoice flag is only
 * stored, so any single-choice limit must be enforced where options are picked.
 */
package com.example.infoxmed_android.bean;

import java.util.List;

/**
 * A filter group of the search filter panels: its title (name), the query field it filters on,
 * its options and whether several options may be chosen at once.
 */
public class Filter {

    private String name;
    private String field;
    /**
     * Defaults to false, so a group built without setMultipleChoice reads as single-choice to any
     * code that checks this flag.
     */
    private boolean multipleChoice;
    private List<SearchAgeBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public boolean isMultipleChoice() {
        return multipleChoice;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;
    }

    public List<SearchAgeBean> getList() {
        return list;
    }

    public void setList(List<SearchAgeBean> list) {
        this.list = list;
    }
}
