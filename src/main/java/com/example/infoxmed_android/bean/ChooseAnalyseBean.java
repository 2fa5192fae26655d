/*
 * Serializable types for a list grouped by day. Each DataBean pairs a day string with a list of
 * SubListBean entries, and each entry holds a doc_keywords string and a sel flag. The outer class
 * declares no fields of its own, so it only gives these nested types a common name.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ChooseAnalyseBean implements Serializable {

    public static class DataBean implements Serializable {

        private String day;
        private List<DataBean.SubListBean> subList;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<DataBean.SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<DataBean.SubListBean> subList) {
            this.subList = subList;
        }

        public static class SubListBean implements Serializable {

            private String doc_keywords;
            /**
             * A mutable flag for one keyword entry; it is false until set.
             */
            private boolean sel;

            public String getDoc_keywords() {
                return doc_keywords;
            }

            public void setDoc_keywords(String doc_keywords) {
                this.doc_keywords = doc_keywords;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }
        }
    }
}
