/*
 * Holds a list of records, each with a card name and type, a modification time, an order number
 * and a price. The outer type only wraps the list, which is null when absent; all reading happens
 * on DataBean.
 */
package com.example.infoxmed_android.bean.my;

import java.io.Serializable;
import java.util.List;

public class OLpenVipListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String cardName;
        /**
         * An int code whose values nothing here interprets; 0 when absent.
         */
        private int cardType;
        /**
         * Stored as a long; 0 when absent.
         */
        private long modifiedTime;
        private String orderNo;
        /**
         * Kept as a String, so it is displayed as sent and must be parsed before any arithmetic.
         */
        private String price;

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public long getModifiedTime() {
            return modifiedTime;
        }

        public void setModifiedTime(long modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
