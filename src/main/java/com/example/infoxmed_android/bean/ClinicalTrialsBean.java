/*
 * Serializable list of second-level entries, each with a secLevelName string and an int id. The
 * outer class only carries the list, and every field stays null or 0 until set.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ClinicalTrialsBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String secLevelName;
        private int id;

        public String getSecLevelName() {
            return secLevelName;
        }

        public void setSecLevelName(String secLevelName) {
            this.secLevelName = secLevelName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
