/*
 * Wraps a single entry, not a list, that takes every WSResponseVideoBean field through an empty
 * subclass.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseVideoBean;

import java.io.Serializable;

public class VideoBean implements Serializable {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseVideoBean.
     */
    public static class DataBean extends WSResponseVideoBean {
    }
}
