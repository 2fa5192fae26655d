/*
 * Serializable list of banner entries, each with an id, a pic string and an androidUrl string. The
 * outer class only carries the list. Every field is plain and mutable, and data and the strings
 * are null until set.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as a raw string; nothing in this class checks its form.
         */
        private String androidUrl;
        private int id;
        private String pic;

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
