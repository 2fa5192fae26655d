/*
 * Holds a reply's int code, its msg text and, under data, a single token string. A caller reading
 * getData().getToken() gets a NullPointerException when the reply had no data.
 */
package com.yf.module_data.qiniu;

import java.io.Serializable;

public class QiNiuTokenBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when absent. Kept as an opaque string and never parsed.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
