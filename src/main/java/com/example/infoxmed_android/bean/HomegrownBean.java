/*
 * Wraps a single DataBean that adds no fields, so its shape is whatever the parent class defines.
 * data stays null until set.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseDrugMarketBean;

import java.io.Serializable;

public class HomegrownBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseDrugMarketBean.
     */
    public static class DataBean extends WSResponseDrugMarketBean {
    }
}
