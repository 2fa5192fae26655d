/*
 * Wraps a single DataBean whose only value is the vipday flag; both levels are Serializable, so
 * the whole object can go through Java serialization.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class InfoMedBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private boolean vipday;

        public boolean isVipday() {
            return vipday;
        }

        public void setVipday(boolean vipday) {
            this.vipday = vipday;
        }
    }
}
