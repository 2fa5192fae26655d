/*
 * Carries a list of first-level entries, each with an int id, a firstLevel name and an icon
 * string.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ZlbkListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The int id defaults to 0 when never set.
         */
        private int id;
        private String firstLevel;
        /**
         * icon is a plain string, and nothing here checks its form or that it is non-null.
         */
        private String icon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFirstLevel() {
            return firstLevel;
        }

        public void setFirstLevel(String firstLevel) {
            this.firstLevel = firstLevel;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
