/*
 * Wraps an int code and one DataBean with two counts, a logo String, a name and a long
 * vipExpireDate. Nothing is computed from them here.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class EnterpriseInfoBean implements Serializable {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * joinedCount and vipCount are independent ints, and nothing here keeps one within the
         * other.
         */
        private int joinedCount;
        private String logo;
        private String name;
        private int vipCount;
        /**
         * vipExpireDate is a long stored as given. This class does not fix its unit, and it reads
         * 0 when unset.
         */
        private long vipExpireDate;

        public int getJoinedCount() {
            return joinedCount;
        }

        public void setJoinedCount(int joinedCount) {
            this.joinedCount = joinedCount;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getVipCount() {
            return vipCount;
        }

        public void setVipCount(int vipCount) {
            this.vipCount = vipCount;
        }

        public long getVipExpireDate() {
            return vipExpireDate;
        }

        /**
         * There is no check that the date lies ahead of any other time, so a past value is stored
         * unchanged.
         */
        public void setVipExpireDate(long vipExpireDate) {
            this.vipExpireDate = vipExpireDate;
        }
    }
}
