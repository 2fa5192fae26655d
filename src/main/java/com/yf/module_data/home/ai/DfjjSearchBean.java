/*
 * Response of a search: code and msg report the outcome, and data lists project records. Every
 * field starts as null or 0 until its setter is called. The records only carry values, with no
 * checks or conversions.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

public class DfjjSearchBean implements Serializable {

    /**
     * null until set, so check it before iterating.
     */
    private List<DataBean> data;
    private int code;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One project record; all its fields are plain values with getters and setters.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as text, so the amount is shown as received, with no number parsing or rounding.
         */
        private String amount;
        private String leader;
        private String subject;
        /**
         * The project code is text, so leading zeros or letters are kept.
         */
        private String projectCode;
        private String province;
        private String unit;
        /**
         * The one numeric date field; it is 0 until set, so a record without it reads as year 0.
         */
        private int approveYear;
        private String projectType;
        private String title;
        /**
         * 0 until set, which cannot be told apart from a real id of 0.
         */
        private int id;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getApproveYear() {
            return approveYear;
        }

        public void setApproveYear(int approveYear) {
            this.approveYear = approveYear;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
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
    }
}
