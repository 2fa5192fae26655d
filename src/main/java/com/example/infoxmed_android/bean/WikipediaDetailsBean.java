/*
 * Wraps one entry, not a list, that takes every WSResponseDiseaseBean field through an empty
 * subclass; data is null until set.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseDiseaseBean;

import java.io.Serializable;

public class WikipediaDetailsBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseDiseaseBean.
     */
    public static class DataBean extends WSResponseDiseaseBean {
    }
}
