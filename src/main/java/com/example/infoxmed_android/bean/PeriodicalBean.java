/*
 * Wraps a list whose items are plain WSResponseJournalBean values. DataBean adds no fields or
 * methods, so it only gives the list a local type.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseJournalBean;

import java.io.Serializable;
import java.util.List;

public class PeriodicalBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseJournalBean.
     */
    public static class DataBean extends WSResponseJournalBean {
    }
}
