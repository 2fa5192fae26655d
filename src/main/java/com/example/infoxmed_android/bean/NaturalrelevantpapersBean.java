/*
 * Carries a list of paper records, each a flat set of strings plus an int id and a boolean
 * selected flag. The outer object only holds the list. Every DataBean is independent and is
 * changed through its own setters. Both classes are Serializable, so the list can go through Java
 * serialization as long as the list implementation itself is serializable.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class NaturalrelevantpapersBean implements Serializable {

    /**
     * Null until setData runs, and an empty list is a separate state from null, so callers must
     * handle both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Spelled abstractt, and the accessors getAbstractt and setAbstractt follow that spelling.
         * Any code that maps fields or bean properties by name relies on this exact name.
         */
        private String abstractt;
        private String titleZh;
        private String journalName;
        private String authorsStr;
        /**
         * Primitive int, so a record that never had setId called reports 0 rather than null.
         */
        private int id;
        /**
         * Kept as a String, with no parsing or format check here.
         */
        private String publishDate;
        /**
         * Starts false for every new record and changes only through setSelected. It is not tied
         * to any other field.
         */
        private boolean selected;
        private String fieldCodeName;
        private String fundProject;
        private String organization;
        private String qiniuUrl;
        private String supportTypeName;

        public String getAbstractt() {
            return abstractt;
        }

        public void setAbstractt(String abstractt) {
            this.abstractt = abstractt;
        }

        public String getTitleZh() {
            return titleZh;
        }

        public void setTitleZh(String titleZh) {
            this.titleZh = titleZh;
        }

        public String getJournalName() {
            return journalName;
        }

        public void setJournalName(String journalName) {
            this.journalName = journalName;
        }

        public String getAuthorsStr() {
            return authorsStr;
        }

        public void setAuthorsStr(String authorsStr) {
            this.authorsStr = authorsStr;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getFieldCodeName() {
            return fieldCodeName;
        }

        public void setFieldCodeName(String fieldCodeName) {
            this.fieldCodeName = fieldCodeName;
        }

        public String getFundProject() {
            return fundProject;
        }

        public void setFundProject(String fundProject) {
            this.fundProject = fundProject;
        }

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getQiniuUrl() {
            return qiniuUrl;
        }

        public void setQiniuUrl(String qiniuUrl) {
            this.qiniuUrl = qiniuUrl;
        }

        public String getSupportTypeName() {
            return supportTypeName;
        }

        public void setSupportTypeName(String supportTypeName) {
            this.supportTypeName = supportTypeName;
        }
    }
}
