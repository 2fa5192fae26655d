/*
 * Holds a list of search results whose items are WSResponseLiteratureBean with no fields added, so
 * code written for that type reads them as well.
 */
package com.yf.module_data.event;

import com.yf.module_data.home.ai.WSResponseLiteratureBean;

import java.io.Serializable;
import java.util.List;

public class EnterpriseSearchBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseLiteratureBean.
     */
    public static class DataBean extends WSResponseLiteratureBean {
    }
}
