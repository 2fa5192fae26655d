/*
 * List of meeting categories, each tied to a meeting by ascoPastMeetingId and named twice, in
 * category and in categoryZh.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

public class MeetingCategoryDictBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int, so it reads as 0 when never set.
         */
        private int ascoPastMeetingId;
        /**
         * category and categoryZh are independent strings; either may be null while the other is
         * set.
         */
        private String category;
        private String categoryZh;

        public int getAscoPastMeetingId() {
            return ascoPastMeetingId;
        }

        public void setAscoPastMeetingId(int ascoPastMeetingId) {
            this.ascoPastMeetingId = ascoPastMeetingId;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategoryZh() {
            return categoryZh;
        }

        public void setCategoryZh(String categoryZh) {
            this.categoryZh = categoryZh;
        }
    }
}
