/*
 * Wraps a list of school-name entries, each a DataBean holding one schoolName string, with a
 * getter and setter at each level.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolNameBean implements Serializable {

    /**
     * Stays null until setData runs, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String schoolName;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }
    }
}
