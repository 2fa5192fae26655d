/*
 * Holds a list of DataBean entries, each pairing a year string with an int count.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class JournalInfoBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int count;
        /**
         * The year is kept as a String, so comparing years needs parsing or text comparison; count
         * reads 0 until set.
         */
        private String year;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
