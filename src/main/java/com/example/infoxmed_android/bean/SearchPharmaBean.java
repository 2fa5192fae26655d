/*
 * Holds a list of entries that take every field of WSResponseDrugBean through an empty subclass,
 * so code written for that type accepts them.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseDrugBean;

import java.io.Serializable;
import java.util.List;

public class SearchPharmaBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseDrugBean.
     */
    public static class DataBean extends WSResponseDrugBean {
    }
}
