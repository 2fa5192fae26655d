/*
 * Serializable list of chart entries, each with a url, a text and a thumbUrl string. The outer
 * class only carries the list. Every field is a plain mutable value, null until set, so an entry
 * without a thumbUrl returns null from getThumbUrl.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ChartBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String url;
        private String text;
        private String thumbUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }
    }
}
