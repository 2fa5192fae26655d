/*
 * Models a two-level category tree: data is a list of first-level groups, each with firstCategory
 * and firstCategoryZh names, a firstLogo string and a list of second-level entries. Each
 * second-level ListBean holds an int id and the secondCategory and secondCategoryZh names. A leaf
 * is reached through getData(), then getList() on a group, then a ListBean getter, and either list
 * may be null.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class TopicsBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The plain and Zh names are stored separately, so setting one does not fill in the other.
         */
        private String firstCategory;
        private String firstCategoryZh;
        private String firstLogo;
        /**
         * Null until setList runs, so a group with no children can return null instead of an empty
         * list.
         */
        private List<DataBean.ListBean> list;

        public String getFirstCategory() {
            return firstCategory;
        }

        public void setFirstCategory(String firstCategory) {
            this.firstCategory = firstCategory;
        }

        public String getFirstCategoryZh() {
            return firstCategoryZh;
        }

        public void setFirstCategoryZh(String firstCategoryZh) {
            this.firstCategoryZh = firstCategoryZh;
        }

        public String getFirstLogo() {
            return firstLogo;
        }

        public void setFirstLogo(String firstLogo) {
            this.firstLogo = firstLogo;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<DataBean.ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String secondCategory;
            /**
             * Only second-level entries carry an id and first-level groups have none, so any
             * lookup by id has to go down to this level.
             */
            private int id;
            private String secondCategoryZh;

            public String getSecondCategory() {
                return secondCategory;
            }

            public void setSecondCategory(String secondCategory) {
                this.secondCategory = secondCategory;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSecondCategoryZh() {
                return secondCategoryZh;
            }

            public void setSecondCategoryZh(String secondCategoryZh) {
                this.secondCategoryZh = secondCategoryZh;
            }
        }
    }
}
