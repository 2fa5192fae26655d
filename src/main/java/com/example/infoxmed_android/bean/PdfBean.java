/*
 * Pairs a status code with one file record that holds a file URL and an int id.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class PdfBean implements Serializable {

    private int code;
    /**
     * data is null until setData runs, so getData().getFileUrl() needs a null check first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String fileUrl;
        /**
         * id defaults to 0 if it is never set.
         */
        private int id;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
