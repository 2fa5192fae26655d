/*
 * Holds a list of DataBean entries, each carrying only the String ejks, stored and returned
 * without change.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class GuiDeKeShiBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable so the enclosing list can be serialized.
     */
    public static class DataBean implements Serializable {

        private String ejks;

        public String getEjks() {
            return ejks;
        }

        public void setEjks(String ejks) {
            this.ejks = ejks;
        }
    }
}
