/*
 * Holds a status code, a message and a string payload. The payload is read through getData, and
 * msg and code are stored independently of it.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class PdfFileLinkBean implements Serializable {

    private String data;
    private String msg;
    private int code;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
