/*
 * Holds a list of DataBean entries. Every field and accessor they expose is inherited, so any
 * change to their shape belongs in the parent class.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseMedicinesBean;

import java.io.Serializable;
import java.util.List;

public class FdaSecondBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseMedicinesBean.
     */
    public static class DataBean extends WSResponseMedicinesBean {
    }
}
