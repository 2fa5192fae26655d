/*
 * Serializable wrapper around a list of DataBean items. DataBean adds only constructors to
 * AllPublishTypesBean.DataBean, so its items are built directly in code and still behave like the
 * parent type.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class CustomPublishTypesBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as AllPublishTypesBean.DataBean.
     */
    public static class DataBean extends AllPublishTypesBean.DataBean {

        /**
         * Kept because declaring any constructor removes the implicit no-argument one.
         */
        public DataBean() {
        }

        /**
         * Sets id, type and typeCn through the inherited setters; select stays false.
         */
        public DataBean(int id, String type, String typeCn) {
            setId(id);
            setType(type);
            setTypeCn(typeCn);
        }
    }
}
