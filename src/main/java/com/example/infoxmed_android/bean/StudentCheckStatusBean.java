/*
 * Holds a top-level int code and one nested DataBean with a msg string and a status int, which
 * gives two separate numeric results.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class StudentCheckStatusBean implements Serializable {

    /**
     * code and data.status are different fields; nothing here derives one from the other, so a
     * caller may need to read both.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String msg;
        private int status;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
