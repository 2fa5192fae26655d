/*
 * Models a three-level grouping with no wrapper field. The outer class only namespaces DataBean,
 * which holds a firstCategory, a firstIndex, a selected flag and subList. Each SubListBean pairs a
 * key string with a value list of ValueBean leaves, and each leaf has an id, a secondCategory and
 * a journalCount. A leaf is reached as dataBean.getSubList().get(i).getValue().get(j), and either
 * list may be null when never set.
 */
package com.example.infoxmed_android.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class has no fields or accessors of its own, so an instance of it carries nothing and
 * code works with DataBean directly.
 */
public class CategoryGroupListBean implements Serializable {

    public static class DataBean implements Serializable {

        private List<DataBean.SubListBean> subList;
        /**
         * selected and firstIndex are plain state that default to false and 0; nothing here keeps
         * only one group selected or keeps firstIndex unique.
         */
        private boolean selected;
        private int firstIndex;
        private String firstCategory;

        public List<DataBean.SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<DataBean.SubListBean> subList) {
            this.subList = subList;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getFirstIndex() {
            return firstIndex;
        }

        public void setFirstIndex(int firstIndex) {
            this.firstIndex = firstIndex;
        }

        public String getFirstCategory() {
            return firstCategory;
        }

        public void setFirstCategory(String firstCategory) {
            this.firstCategory = firstCategory;
        }

        public static class SubListBean implements Serializable {

            private String key;
            /**
             * key and value form one named bucket, and several SubListBeans may share a key
             * because nothing here merges them.
             */
            private List<DataBean.SubListBean.ValueBean> value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public List<DataBean.SubListBean.ValueBean> getValue() {
                return value;
            }

            public void setValue(List<DataBean.SubListBean.ValueBean> value) {
                this.value = value;
            }

            public static class ValueBean implements Serializable {

                private int id;
                private int journalCount;
                private String secondCategory;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getJournalCount() {
                    return journalCount;
                }

                public void setJournalCount(int journalCount) {
                    this.journalCount = journalCount;
                }

                public String getSecondCategory() {
                    return secondCategory;
                }

                public void setSecondCategory(String secondCategory) {
                    this.secondCategory = secondCategory;
                }
            }
        }
    }
}
