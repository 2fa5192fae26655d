/*
 * Holds an int code and one nested DataBean whose only field is a url string.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class UrlBean implements Serializable {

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

        /**
         * Reading it takes getData().getUrl(), which throws NullPointerException when data was
         * never set.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
