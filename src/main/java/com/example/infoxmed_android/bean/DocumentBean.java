/*
 * Carries one document record behind a status code and message: the outer object holds code, msg
 * and a single DataBean, and DataBean is a flat set of fields, each with a plain getter and setter
 * that do no parsing or validation. Both classes implement Serializable, so the whole object can
 * be written with Java serialization. That works only because the nested DataBean is itself
 * Serializable.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class DocumentBean implements Serializable{

    /**
     * Primitive, so it reads 0 when never set, and callers cannot tell an absent code from a real
     * zero.
     */
    private int code;
    private String msg;
    /**
     * A single record, not a list; it stays null until setData runs, so getData() can return null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it needs no outer instance and can be built on its own. It must stay Serializable
     * because data is a non-transient field of the outer class.
     */
    public static class DataBean implements Serializable{

        private String docMeshTerms;
        private String docAuthor;
        /**
         * category, pmid, citedBy and id are ints that default to 0 when unset, while every other
         * field here is a String that defaults to null.
         */
        private int category;
        private String zkyArea;
        private int pmid;
        private int citedBy;
        private String docSourceJournal;
        private String docDoi;
        /**
         * Title and abstract each have a separate paired field (docTitleZh, docAbstractZh), and
         * nothing here copies or derives one from the other.
         */
        private String docTitle;
        private String docPublishType;
        private String docKeywords;
        private String docAbstractZh;
        private String docTitleZh;
        private String docAbstract;
        /**
         * Kept as raw text with no date parsing, so its format is whatever the setter was given.
         */
        private String docPublishTime;
        /**
         * A String here, unlike the double doc_if in DownloadRecordsBean, so numeric comparison
         * needs an explicit parse first.
         */
        private String docIf;
        private int id;
        private String qiniuUrl;
        /**
         * docHtml and qiniuUrl are stored exactly as given, with no escaping or URL checks.
         */
        private String docHtml;
        /**
         * journalId is a String in this class, while JournalFullInfoBean's ZkyAreasBean holds
         * journalId as an int.
         */
        private String journalId;
        private String textStatus;
        private String illness;

        /**
         * Accessors store and return the reference as given, with no copy, trim or null check.
         */
        public String getDocMeshTerms() {
            return docMeshTerms;
        }

        public void setDocMeshTerms(String docMeshTerms) {
            this.docMeshTerms = docMeshTerms;
        }

        public String getDocAuthor() {
            return docAuthor;
        }

        public void setDocAuthor(String docAuthor) {
            this.docAuthor = docAuthor;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getZkyArea() {
            return zkyArea;
        }

        public void setZkyArea(String zkyArea) {
            this.zkyArea = zkyArea;
        }

        public int getPmid() {
            return pmid;
        }

        public void setPmid(int pmid) {
            this.pmid = pmid;
        }

        public int getCitedBy() {
            return citedBy;
        }

        public void setCitedBy(int citedBy) {
            this.citedBy = citedBy;
        }

        public String getDocSourceJournal() {
            return docSourceJournal;
        }

        public void setDocSourceJournal(String docSourceJournal) {
            this.docSourceJournal = docSourceJournal;
        }

        public String getDocDoi() {
            return docDoi;
        }

        public void setDocDoi(String docDoi) {
            this.docDoi = docDoi;
        }

        public String getDocTitle() {
            return docTitle;
        }

        public void setDocTitle(String docTitle) {
            this.docTitle = docTitle;
        }

        public String getDocPublishType() {
            return docPublishType;
        }

        public void setDocPublishType(String docPublishType) {
            this.docPublishType = docPublishType;
        }

        public String getDocKeywords() {
            return docKeywords;
        }

        public void setDocKeywords(String docKeywords) {
            this.docKeywords = docKeywords;
        }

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

        public String getDocAbstract() {
            return docAbstract;
        }

        public void setDocAbstract(String docAbstract) {
            this.docAbstract = docAbstract;
        }

        public String getDocPublishTime() {
            return docPublishTime;
        }

        public void setDocPublishTime(String docPublishTime) {
            this.docPublishTime = docPublishTime;
        }

        public String getDocIf() {
            return docIf;
        }

        public void setDocIf(String docIf) {
            this.docIf = docIf;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQiniuUrl() {
            return qiniuUrl;
        }

        public void setQiniuUrl(String qiniuUrl) {
            this.qiniuUrl = qiniuUrl;
        }

        public String getDocHtml() {
            return docHtml;
        }

        public void setDocHtml(String docHtml) {
            this.docHtml = docHtml;
        }

        public String getJournalId() {
            return journalId;
        }

        public void setJournalId(String journalId) {
            this.journalId = journalId;
        }

        public String getTextStatus() {
            return textStatus;
        }

        public void setTextStatus(String textStatus) {
            this.textStatus = textStatus;
        }

        public String getIllness() {
            return illness;
        }

        public void setIllness(String illness) {
            this.illness = illness;
        }

    }
}
