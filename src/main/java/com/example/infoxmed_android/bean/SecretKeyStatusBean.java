/*
 * Holds a single status record rather than a list: a cardStatus int and a cardName string nested
 * under data.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class SecretKeyStatusBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Defaults to 0 when never set, which reads the same as a stored status of 0.
         */
        private int cardStatus;
        private String cardName;

        public int getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }
    }
}
