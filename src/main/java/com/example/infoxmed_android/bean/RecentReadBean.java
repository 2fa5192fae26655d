/*
 * Models a response made of an int code, a msg string and a list of DataBean groups, each of which
 * pairs a day string with a list of SubListBean records holding per-entry fields. Every level is
 * Serializable, so a whole tree can go through Java serialization as long as whatever object sits
 * in docMeshTerms is serializable too. Accessors are plain pass-throughs with no checks or copies,
 * so a list handed to a setter is the same list that later getters return, and it shares any later
 * changes.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class RecentReadBean implements Serializable {

    /**
     * As a primitive this reads 0 until set, so an unset code cannot be told apart from a code of
     * zero.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so callers iterating getData() must handle null as well
     * as an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a RecentReadBean instance; it groups SubListBean
     * entries under one day value.
     */
    public static class DataBean implements Serializable {

        private String day;
        /**
         * Same null-until-set rule as data; nothing here keeps each entry's own day equal to this
         * group's day.
         */
        private List<SubListBean> subList;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * One record per element of subList; its fields are independent, and none is derived from
         * another.
         */
        public static class SubListBean implements Serializable {

            private int id;
            private String day;
            private String doc_publish_time;
            private String doc_title;
            /**
             * A double, so fractional values are kept; it reads 0.0 when never set.
             */
            private double doc_if;
            private int pmid;
            private String docAddr;
            /**
             * Typed as Object, so any value can be stored, and callers must check its runtime type
             * before casting; for the enclosing beans to serialize, the stored object must itself
             * be Serializable.
             */
            private Object docMeshTerms;
            private String doc_author;
            private String qiniu_url;
            private int cited_by;
            private int category;
            /**
             * createdTime and modifiedTime are long, so they hold values past the int range, while
             * doc_publish_time stays a String and nothing converts between them.
             */
            private long createdTime;
            private String doc_keywords;
            private String doc_abstract;
            private String doc_source_journal;
            private String illness;
            private String doc_publish_type;
            private String doc_doi;
            private String doc_title_zh;
            private String zky_area;
            private long modifiedTime;

            /**
             * The getters and setters below need no call order and do no trimming or validation;
             * each reads or writes exactly one field.
             */
            public String getDoc_title_zh() {
                return doc_title_zh;
            }

            public void setDoc_title_zh(String doc_title_zh) {
                this.doc_title_zh = doc_title_zh;
            }

            public String getZky_area() {
                return zky_area;
            }

            public void setZky_area(String zky_area) {
                this.zky_area = zky_area;
            }

            public String getDoc_publish_type() {
                return doc_publish_type;
            }

            public void setDoc_publish_type(String doc_publish_type) {
                this.doc_publish_type = doc_publish_type;
            }

            public String getDoc_doi() {
                return doc_doi;
            }

            public void setDoc_doi(String doc_doi) {
                this.doc_doi = doc_doi;
            }

            public String getDoc_publish_time() {
                return doc_publish_time;
            }

            public void setDoc_publish_time(String doc_publish_time) {
                this.doc_publish_time = doc_publish_time;
            }


            /**
             * Returns this record's own day, which may differ from the enclosing DataBean's day,
             * since neither setter touches the other.
             */
            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getModifiedTime() {
                return modifiedTime;
            }

            public void setModifiedTime(long modifiedTime) {
                this.modifiedTime = modifiedTime;
            }

            public String getDoc_title() {
                return doc_title;
            }

            public void setDoc_title(String doc_title) {
                this.doc_title = doc_title;
            }

            public double getDoc_if() {
                return doc_if;
            }

            public void setDoc_if(double doc_if) {
                this.doc_if = doc_if;
            }

            public int getPmid() {
                return pmid;
            }

            public void setPmid(int pmid) {
                this.pmid = pmid;
            }

            public String getDocAddr() {
                return docAddr;
            }

            public void setDocAddr(String docAddr) {
                this.docAddr = docAddr;
            }

            /**
             * Returns the stored reference as is, with no defensive copy.
             */
            public Object getDocMeshTerms() {
                return docMeshTerms;
            }

            public void setDocMeshTerms(Object docMeshTerms) {
                this.docMeshTerms = docMeshTerms;
            }

            public String getDoc_author() {
                return doc_author;
            }

            public void setDoc_author(String doc_author) {
                this.doc_author = doc_author;
            }

            public String getQiniu_url() {
                return qiniu_url;
            }

            public void setQiniu_url(String qiniu_url) {
                this.qiniu_url = qiniu_url;
            }

            public int getCited_by() {
                return cited_by;
            }

            public void setCited_by(int cited_by) {
                this.cited_by = cited_by;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getDoc_keywords() {
                return doc_keywords;
            }

            public void setDoc_keywords(String doc_keywords) {
                this.doc_keywords = doc_keywords;
            }

            public String getDoc_abstract() {
                return doc_abstract;
            }

            public void setDoc_abstract(String doc_abstract) {
                this.doc_abstract = doc_abstract;
            }

            public String getDoc_source_journal() {
                return doc_source_journal;
            }

            public void setDoc_source_journal(String doc_source_journal) {
                this.doc_source_journal = doc_source_journal;
            }

            public String getIllness() {
                return illness;
            }

            /**
             * Like every setter here, this stores null or empty strings unchanged.
             */
            public void setIllness(String illness) {
                this.illness = illness;
            }
        }
    }
}
