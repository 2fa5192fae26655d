/*
 * Wraps a list of DataBean items whose fields all come from NationalNaturalBean.DataBean, since
 * the nested class adds nothing of its own.
 */
package com.example.infoxmed_android.bean;

import com.example.infoxmed_android.bean.home.NationalNaturalBean;

import java.io.Serializable;
import java.util.List;

public class NaturalBean implements Serializable {

    /**
     * Null until setData runs, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as NationalNaturalBean.DataBean.
     */
    public static class DataBean extends NationalNaturalBean.DataBean {
    }
}
