/*
 * Holds a response for one document: an int code and a DataBean with a Chinese title and abstract,
 * read and written through plain getters and setters. Both levels are Serializable, so the whole
 * object, nested DataBean included, can go into a Bundle or Intent extra.
 */
package com.example.infoxmed_android.bean.home;

import java.io.Serializable;

public class TranslateByDocumentIdBean implements Serializable {

    /**
     * Stays 0 when the response omits it.
     */
    private int code;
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

        private String docAbstractZh;
        private String docTitleZh;

        public String getDocAbstractZh() {
            return docAbstractZh;
        }

        public void setDocAbstractZh(String docAbstractZh) {
            this.docAbstractZh = docAbstractZh;
        }

        public String getDocTitleZh() {
            return docTitleZh;
        }

        public void setDocTitleZh(String docTitleZh) {
            this.docTitleZh = docTitleZh;
        }
    }
}
