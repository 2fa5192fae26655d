/*
 * Carries a list of second-level entries, each an int id paired with a secondLevel label string.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class SecondLevelfirstLevelIdBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * As an int, an id that was never set reads 0 rather than null, so it cannot be told apart
         * from a real id of 0.
         */
        private int id;
        private String secondLevel;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSecondLevel() {
            return secondLevel;
        }

        public void setSecondLevel(String secondLevel) {
            this.secondLevel = secondLevel;
        }
    }
}
