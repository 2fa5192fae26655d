/*
 * Holds a response whose data names a partner and its expiry time, with an int code beside it.
 * Both data fields are Strings, so the expiry time is shown or parsed exactly as sent, unlike the
 * long docPublishTime in VipDayBean.
 */
package com.example.infoxmed_android.bean.home;

import java.io.Serializable;

public class VipIpBean implements Serializable {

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

    /**
     * Null when the response carries no data.
     */
    public static class DataBean implements Serializable {

        private String partnerName;
        private String vipExpiredTime;

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getVipExpiredTime() {
            return vipExpiredTime;
        }

        public void setVipExpiredTime(String vipExpiredTime) {
            this.vipExpiredTime = vipExpiredTime;
        }
    }
}
