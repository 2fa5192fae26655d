/*
 * Wraps a list whose DataBean extends DepartmentBean.DataBean without adding fields, so each entry
 * reads exactly like a DepartmentBean entry but keeps its own type.
 */
package com.example.infoxmed_android.bean.my;

import com.example.infoxmed_android.bean.DepartmentBean;

import java.io.Serializable;
import java.util.List;

public class SearchDepartmentBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as DepartmentBean.DataBean.
     */
    public static class DataBean extends DepartmentBean.DataBean {
    }
}
