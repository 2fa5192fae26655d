/*
 * Holds a list of DataBean records, each with an int id and four Strings: header, name, phone and
 * trueName. Values are stored and returned unchanged.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class EmployeeListBean implements Serializable {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, or null when no list was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every String field starts null and id starts 0 until set, and no field is checked or
     * trimmed.
     */
    public static class DataBean implements Serializable {

        private String header;
        private int id;
        private String name;
        /**
         * phone is free text here, with no format enforced.
         */
        private String phone;
        private String trueName;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }
    }
}
