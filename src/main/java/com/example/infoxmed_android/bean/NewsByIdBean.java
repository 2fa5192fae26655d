/*
 * Wraps one DataBean with a title and a subtitle. The outer data reference is null until setData
 * runs, so callers must check it before reading either string.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class NewsByIdBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String subtitle;
        private String title;

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
