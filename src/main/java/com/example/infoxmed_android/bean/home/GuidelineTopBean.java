/*
 * Carries a list of entries, each with an int id and two title strings, titleCn and titleEn.
 */
package com.example.infoxmed_android.bean.home;

import java.io.Serializable;
import java.util.List;

public class GuidelineTopBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        /**
         * The two titles are stored independently and either can be null, so a caller that shows
         * one should handle its absence, for example by falling back to the other.
         */
        private String titleCn;
        private String titleEn;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitleCn() {
            return titleCn;
        }

        public void setTitleCn(String titleCn) {
            this.titleCn = titleCn;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }
    }
}
