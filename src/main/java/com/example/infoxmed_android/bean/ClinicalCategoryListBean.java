/*
 * Serializable two-level category list. Each DataBean has a firstCategory label and a list of
 * SubListBean children, and each child has an int id, a secondCategory label and a selected flag.
 * The selected state sits on each child object itself, so it goes with the object when the object
 * is serialized or passed along. Nothing here limits how many children are selected at once.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ClinicalCategoryListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String firstCategory;
        private List<DataBean.SubListBean> subList;

        public String getFirstCategory() {
            return firstCategory;
        }

        public void setFirstCategory(String firstCategory) {
            this.firstCategory = firstCategory;
        }

        public List<DataBean.SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<DataBean.SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * Nested inside DataBean, so it is named ClinicalCategoryListBean.DataBean.SubListBean.
         */
        public static class SubListBean implements Serializable {

            private int id;
            private String secondCategory;
            /**
             * A mutable flag that is false until set; it is kept separately for each child.
             */
            private boolean selected;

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

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
