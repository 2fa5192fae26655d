/*
 * Serializable response whose data is a boolean read through isData(), next to an int code and a
 * msg string. data is false when it is never set.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class CollectStatusBean implements Serializable {

    private boolean data;
    private int code;
    private String msg;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
