/*
 * Lists categories, each with a count. Every Data item holds a count, a thirdCategory name and an
 * int categoryId.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class PointListBean implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * count is a primitive int, so an item without one reads 0. Nothing here keeps it
         * non-negative.
         */
        private int count;
        private String thirdCategory;
        /**
         * categoryId is stored next to the name, and the two are never checked against each other.
         */
        private int categoryId;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getThirdCategory() {
            return thirdCategory;
        }

        public void setThirdCategory(String thirdCategory) {
            this.thirdCategory = thirdCategory;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }
    }
}
