/*
 * Holds a list of person entries, each with hospital, department, title, major and a special's
 * name, plus a separate count, all under one data object. The types only carry values: every
 * getter returns its field and every setter overwrites it, with no checks and no copy, so a list
 * passed to setList is the same list the caller still holds. A mapper that matches by field name,
 * such as Gson, reads the JSON keys from these field names, so renaming a field makes that value
 * read as absent.
 */
package com.yf.module_data.home.ai.expert_insight;

import java.io.Serializable;
import java.util.List;

public class SpecialListBean implements Serializable {

    /**
     * Null until set, and nothing here creates it, so callers must check getData() before reading
     * the list or the count.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * May be null or empty. count is a field of its own and is never derived from this list's
         * size, so the two can differ, e.g. a list of 10 with a count of 57.
         */
        private List<DataBean.ListBean> list;
        private int count;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<DataBean.ListBean> list) {
            this.list = list;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public static class ListBean implements Serializable {

            private String header;
            private String hospital;
            private String major;
            private String title;
            /**
             * A long, unlike the other numbers here, so values past 2147483647 fit. Its unit is
             * not fixed by this code.
             */
            private long createdTime;
            private String deptName;
            private int id;
            /**
             * A plain int, not a boolean: whatever number the reply carries is kept as it is, and
             * the field is 0 when the key is absent.
             */
            private int isCommit;
            private String name;
            private String specialName;

            public String getHeader() {
                return header;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsCommit() {
                return isCommit;
            }

            public void setIsCommit(int isCommit) {
                this.isCommit = isCommit;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSpecialName() {
                return specialName;
            }

            public void setSpecialName(String specialName) {
                this.specialName = specialName;
            }
        }
    }
}
