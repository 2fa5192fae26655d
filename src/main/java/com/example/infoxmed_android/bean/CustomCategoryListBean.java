/*
 * Serializable list of category entries, each with an int id and a secondCategory label. It has
 * the same shape as ClinicalCategoryListBean.DataBean.SubListBean, but without a selected flag.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class CustomCategoryListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String secondCategory;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSecondCategory() {
            return secondCategory;
        }

        public void setSecondCategory(String secondCategory) {
            this.secondCategory = secondCategory;
        }
    }
}
