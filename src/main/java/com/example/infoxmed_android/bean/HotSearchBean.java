/*
 * Holds a list of DataBean entries, each with one keywords String kept as a single value rather
 * than split into parts.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class HotSearchBean implements Serializable {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, or null when unset.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String keywords;

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }
    }
}
