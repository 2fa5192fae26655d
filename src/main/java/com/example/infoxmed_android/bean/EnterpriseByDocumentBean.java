/*
 * Holds a list of DataBean items, each an int id with a docTitle and a content String, passed
 * through without checks.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class EnterpriseByDocumentBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Stays Serializable so the enclosing list can be written by Java serialization. id reads 0
     * until set.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String docTitle;
        /**
         * content is kept as a single String of any length.
         */
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDocTitle() {
            return docTitle;
        }

        public void setDocTitle(String docTitle) {
            this.docTitle = docTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
