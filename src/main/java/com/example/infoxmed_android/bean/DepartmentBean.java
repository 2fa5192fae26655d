/*
 * Serializable response with a title string and a list of department records. Each record holds an
 * int id, firstLevel and secondLevel strings, and createdTime and modifiedTime longs. The outer
 * class pairs the list with its title and adds no logic.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class DepartmentBean implements Serializable {

    private List<DataBean> data;
    /**
     * A single title for the whole list; the records do not carry it.
     */
    private String title;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class DataBean implements Serializable {

        private String secondLevel;
        /**
         * Kept as a raw long, as is modifiedTime; nothing here converts or compares them.
         */
        private long createdTime;
        private String firstLevel;
        private int id;
        private long modifiedTime;

        public String getSecondLevel() {
            return secondLevel;
        }

        public void setSecondLevel(String secondLevel) {
            this.secondLevel = secondLevel;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getFirstLevel() {
            return firstLevel;
        }

        public void setFirstLevel(String firstLevel) {
            this.firstLevel = firstLevel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getModifiedTime() {
            return modifiedTime;
        }

        public void setModifiedTime(long modifiedTime) {
            this.modifiedTime = modifiedTime;
        }
    }
}
