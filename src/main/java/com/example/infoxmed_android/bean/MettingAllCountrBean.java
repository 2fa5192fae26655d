/*
 * Holds a msg string and a plain List of strings in data; data is null until setData runs.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class MettingAllCountrBean implements Serializable {

    private List<String> data;
    private String msg;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
