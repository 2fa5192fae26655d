/*
 * Carries a list of entries, each pairing an int id with a secondName string.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class YysmListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String secondName;
        /**
         * An id that was never set reads 0, the same as a real id of 0, so 0 cannot serve as a
         * missing marker.
         */
        private int id;

        public String getSecondName() {
            return secondName;
        }

        public void setSecondName(String secondName) {
            this.secondName = secondName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
