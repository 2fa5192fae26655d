/*
 * Holds an int code and a String msg, the same two fields as GetCodeBean but as a separate type.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class HeaderBean implements Serializable {

    private int code;
    private String msg;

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
