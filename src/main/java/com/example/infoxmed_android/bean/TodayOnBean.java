/*
 * Holds two ints, data and code; here data is a bare number rather than a nested object or list,
 * and both read 0 when never set.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class TodayOnBean implements Serializable {

    private int data;
    private int code;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
