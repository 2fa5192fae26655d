/*
 * Holds a list of Strings as data, and the getter returns that list itself or null when unset.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class FilterFieldBean implements Serializable {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
