/*
 * Holds an int code, a msg string, and data as a plain string rather than a nested object; each
 * field is stored exactly as set, with no checks.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class ZfbPayBean implements Serializable {

    private String data;
    private int code;
    private String msg;

    public String getData() {
        return data;
    }

    public void setData(String data) {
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
