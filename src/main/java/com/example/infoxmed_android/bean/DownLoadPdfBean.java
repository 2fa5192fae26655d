/*
 * Carries a time string and a list of document entries, each holding article metadata plus a long
 * progress value. The nested class is the lower-case data, so in this file the word data names
 * both a type and a field.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class DownLoadPdfBean implements Serializable {

    /**
     * The top-level time is a String kept as received, and nothing here parses it or compares it
     * with the per-entry time.
     */
    private String time;
    /**
     * The type and the field share the name data, and Java keeps them apart because one is used as
     * a type and the other as a variable.
     */
    private List<data> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<data> getData() {
        return data;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    /**
     * Lower-case class name, referred to from outside as DownLoadPdfBean.data. It must stay
     * Serializable for the outer list to serialize.
     */
    public static class data implements Serializable {

        private String author;
        /**
         * citedBy defaults to 0 when unset, so a 0 cannot tell a missing count from a real zero.
         */
        private int citedBy;
        private String docKeywords;
        private String docPublishType;
        private String docdoi;
        /**
         * id and pmid are separate keys, one an int and one a String, and nothing links them here.
         */
        private int id;
        private String info;
        private String name;
        private String pmid;
        /**
         * progress is a long with no range check in setProgress, so any value, negative included,
         * is stored as given.
         */
        private long progress;
        private String sourcejournal;
        /**
         * The per-entry time is a String independent of the outer time field.
         */
        private String time;
        private String zkyArea;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getCitedBy() {
            return citedBy;
        }

        public void setCitedBy(int citedBy) {
            this.citedBy = citedBy;
        }

        public String getDocKeywords() {
            return docKeywords;
        }

        public void setDocKeywords(String docKeywords) {
            this.docKeywords = docKeywords;
        }

        public String getDocPublishType() {
            return docPublishType;
        }

        public void setDocPublishType(String docPublishType) {
            this.docPublishType = docPublishType;
        }

        public String getDocdoi() {
            return docdoi;
        }

        public void setDocdoi(String docdoi) {
            this.docdoi = docdoi;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPmid() {
            return pmid;
        }

        public void setPmid(String pmid) {
            this.pmid = pmid;
        }

        public long getProgress() {
            return progress;
        }

        public void setProgress(long progress) {
            this.progress = progress;
        }

        public String getSourcejournal() {
            return sourcejournal;
        }

        public void setSourcejournal(String sourcejournal) {
            this.sourcejournal = sourcejournal;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getZkyArea() {
            return zkyArea;
        }

        public void setZkyArea(String zkyArea) {
            this.zkyArea = zkyArea;
        }
    }
}
