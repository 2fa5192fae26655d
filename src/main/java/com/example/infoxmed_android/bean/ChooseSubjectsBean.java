/*
 * Serializable two-level category tree. data is a list of Data groups. Each group has a
 * firstCategoryShow label and a list of SubList children, and each child has a secondCategoryShow
 * label and an int id. Only the second level has an id, so that is the level a selection can refer
 * to by number.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ChooseSubjectsBean implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private String firstCategoryShow;
        private List<SubList> subList;

        public String getFirstCategoryShow() {
            return firstCategoryShow;
        }

        public void setFirstCategoryShow(String firstCategoryShow) {
            this.firstCategoryShow = firstCategoryShow;
        }

        public List<SubList> getSubList() {
            return subList;
        }

        public void setSubList(List<SubList> subList) {
            this.subList = subList;
        }
    }

    /**
     * Declared directly in ChooseSubjectsBean, not inside Data, so code refers to it as
     * ChooseSubjectsBean.SubList.
     */
    public static class SubList implements Serializable {

        private String secondCategoryShow;
        private int id;

        public String getSecondCategoryShow() {
            return secondCategoryShow;
        }

        public void setSecondCategoryShow(String secondCategoryShow) {
            this.secondCategoryShow = secondCategoryShow;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
