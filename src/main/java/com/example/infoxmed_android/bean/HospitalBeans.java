/*
 * Holds a list of Data entries, each carrying only a hospital String. No ordering or duplicate
 * removal is done.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class HospitalBeans implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable for the outer list to be serialized.
     */
    public static class Data implements Serializable {

        private String hospital;

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }
    }
}
