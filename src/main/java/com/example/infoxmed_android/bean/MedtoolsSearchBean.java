/*
 * Holds a list of DataBean search results, each with an int id, an int type and a title.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class MedtoolsSearchBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        /**
         * type is a bare int with no named constants here, so callers branch on its raw values; it
         * reads 0 when unset, as does id.
         */
        private int type;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
