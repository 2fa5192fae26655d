/*
 * Pairs a status code with a list of DocumentBean.DataBean items under a local DataBean type that
 * adds nothing. code reads 0 and data is null until they are set.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class RetractInfoBean implements Serializable {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as DocumentBean.DataBean.
     */
    public static class DataBean extends DocumentBean.DataBean {
    }
}
