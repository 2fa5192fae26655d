/*
 * Holds a response whose data pairs one document with a boolean status, nested as VipDayBean, then
 * DataBean, then DocumentBean. Every level implements Serializable, which each must for the whole
 * tree to serialize. DocumentBean is also the base type that TodayHotDocumentBean.DataBean
 * extends, so adding or renaming a field here changes both responses.
 */
package com.example.infoxmed_android.bean.home;

import java.io.Serializable;

public class VipDayBean implements Serializable {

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

        /**
         * Null when the response has no document, so check it before reading its fields.
         */
        private DataBean.DocumentBean document;
        /**
         * False by default, so a missing status reads the same as a false one.
         */
        private boolean status;

        public DataBean.DocumentBean getDocument() {
            return document;
        }

        public void setDocument(DataBean.DocumentBean document) {
            this.document = document;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        /**
         * A document; docPublishTime is a timestamp in milliseconds.
         */
        public static class DocumentBean implements Serializable {

            private String docKeywords;
            /**
             * An int, so a missing id reads as 0 rather than null.
             */
            private int id;
            private String docAuthor;
            private String docIf;
            /**
             * A long is needed because millisecond timestamps outgrow int: a value such as
             * 1,700,000,000,000 is far above Integer.MAX_VALUE of 2,147,483,647.
             */
            private long docPublishTime;
            private String docTitle;

            public String getDocKeywords() {
                return docKeywords;
            }

            public void setDocKeywords(String docKeywords) {
                this.docKeywords = docKeywords;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDocAuthor() {
                return docAuthor;
            }

            public void setDocAuthor(String docAuthor) {
                this.docAuthor = docAuthor;
            }

            public String getDocIf() {
                return docIf;
            }

            public void setDocIf(String docIf) {
                this.docIf = docIf;
            }

            public long getDocPublishTime() {
                return docPublishTime;
            }

            public void setDocPublishTime(long docPublishTime) {
                this.docPublishTime = docPublishTime;
            }

            public String getDocTitle() {
                return docTitle;
            }

            public void setDocTitle(String docTitle) {
                this.docTitle = docTitle;
            }
        }
    }
}
