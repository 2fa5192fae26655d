/*
 * Holds a list of DataBean entries, each with a long createdTime, an expendScore, a productImg and
 * a productName, all stored and returned as given.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ExchangRecordBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * createdTime is a long that reads 0 when unset, and this class does no formatting or
         * time-zone handling.
         */
        private long createdTime;
        /**
         * expendScore is a String, so summing or comparing scores needs parsing first.
         * ExchangeListBean keeps its score as an int instead.
         */
        private String expendScore;
        private String productImg;
        private String productName;

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getExpendScore() {
            return expendScore;
        }

        public void setExpendScore(String expendScore) {
            this.expendScore = expendScore;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
