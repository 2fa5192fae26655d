/*
 * Serializable list of trial entries, each with an int id, a type, a title, a regNum string and a
 * regTime long. The outer class only carries the list and adds no logic.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ClinicTestListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String type;
        private String title;
        private int id;
        /**
         * A string, so any leading zeros or letters in the value stay as they are.
         */
        private String regNum;
        /**
         * Kept as a raw long; this class does no conversion to a date.
         */
        private long regTime;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRegNum() {
            return regNum;
        }

        public void setRegNum(String regNum) {
            this.regNum = regNum;
        }

        public long getRegTime() {
            return regTime;
        }

        public void setRegTime(long regTime) {
            this.regTime = regTime;
        }
    }
}
