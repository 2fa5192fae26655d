/*
 * Holds a two-level category list: each DataBean pairs a first_category string with its list of
 * second_category strings.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class JobTitleBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The underscore names carry over into the accessor names, such as getSecond_category, so
         * renaming a field means renaming its accessors too.
         */
        private List<String> second_category;
        private String first_category;

        public List<String> getSecond_category() {
            return second_category;
        }

        public void setSecond_category(List<String> second_category) {
            this.second_category = second_category;
        }

        public String getFirst_category() {
            return first_category;
        }

        public void setFirst_category(String first_category) {
            this.first_category = first_category;
        }
    }
}
