/*
 * Holds a list of DataBean entries, each pairing an int id with a professional name string.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class MajorBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String professional;
        /**
         * An int id that reads 0 when never set, so a zero id cannot be told apart from a missing
         * one.
         */
        private int id;

        public String getProfessional() {
            return professional;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
