/*
 * Serializable list of publication types. Each has an id, a type string, a typeCn string and a
 * select flag. The outer class only carries the list, and data stays null until set.
 * CustomPublishTypesBean.DataBean extends DataBean, so any field added here also reaches it.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class AllPublishTypesBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String typeCn;
        /**
         * A mutable boolean that is false by default. It is the only field here that is not plain
         * content.
         */
        private boolean select;
        private int id;
        private String type;

        public String getTypeCn() {
            return typeCn;
        }

        public void setTypeCn(String typeCn) {
            this.typeCn = typeCn;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
