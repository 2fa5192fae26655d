/*
 * Models a response of grouped records: code and msg, then a list of DataBean groups, each with a
 * String day and a list of SubListBean rows. SubListBean uses Gson's @SerializedName once and
 * otherwise relies on field names. Under Gson's default naming, snake_case and camelCase keys
 * therefore land in separate fields. Accessors only store and return values; nothing here groups,
 * sorts or converts records. Every level implements Serializable, so the whole tree can be written
 * with Java serialization.
 */
package com.example.infoxmed_android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
*
*
* @Description 我的收藏下载记录的实体类
* */

public class DownloadRecordsBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set; when a response lacks this key, Gson leaves it null, so check it before
     * iterating.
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

    public static class DataBean implements Serializable {

        /**
         * The group label is a String, while each row's own day (from key DAY) is a long, and no
         * code here links the two.
         */
        private String day;
        /**
         * Rows for this group; the list may be null or empty, and its order is whatever the source
         * supplied.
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

        public static class SubListBean implements Serializable {
            /**
             * Gson reads the upper-case JSON key DAY into this field; without the annotation it
             * would look for the key day instead.
             */
            @SerializedName("DAY")
            private long day;
            /**
             * created_time and modified_time are longs that stay 0 when their keys are absent.
             */
            private long created_time;
            private String doc_publish_type;
            private String doc_abstract;
            private String doc_keywords;
            private String doc_title;
            /**
             * Parsed as a double, so a missing value becomes 0.0 and cannot be told apart from a
             * real zero.
             */
            private double doc_if;
            private int pmid;
            private String qiniu_url;
            private long modified_time;
            private int id;
            private int cited_by;
            private int category;
            private String doc_publish_time;
            private String illness;
            /**
             * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a
             * String, a List or a Map. Callers must check the runtime type before casting.
             */
            private Object doc_mesh_terms;
            private int channel;

            /**
             * docKeywords, citedBy and docPublishType sit beside doc_keywords, cited_by and
             * doc_publish_type. With default naming, Gson fills only the field whose name matches
             * the key exactly, so for key cited_by=5, getCited_by() returns 5 while getCitedBy()
             * stays 0.
             */
            private String docKeywords;
            private int citedBy;
            private String doc_source_journal;
            private String zkyArea;
            private String doc_title_zh;

            public String getDoc_title_zh() {
                return doc_title_zh;
            }

            public void setDoc_title_zh(String doc_title_zh) {
                this.doc_title_zh = doc_title_zh;
            }

            public String getZkyArea() {
                return zkyArea;
            }

            public void setZkyArea(String zkyArea) {
                this.zkyArea = zkyArea;
            }

            public int getCitedBy() {
                return citedBy;
            }

            public void setCitedBy(int citedBy) {
                this.citedBy = citedBy;
            }
            public String getDocPublishType() {
                return docPublishType;
            }

            public void setDocPublishType(String docPublishType) {
                this.docPublishType = docPublishType;
            }

            /**
             * Declared after its accessors; Java resolves fields regardless of declaration order,
             * so this placement changes nothing at runtime.
             */
            private String docPublishType;
            public String getDocKeywords() {
                return docKeywords;
            }

            public void setDocKeywords(String docKeywords) {
                this.docKeywords = docKeywords;
            }
            /**
             * channel is an int and reads 0 when the key is not supplied.
             */
            public  int   getChannel(){return  this.channel; }

            public void setChannel(int channel) {
                this.channel = channel;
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


            public long getDay() {
                return day;
            }

            public void setDay(long day) {
                this.day = day;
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

            public String getDoc_doi() {
                return doc_doi;
            }

            public void setDoc_doi(String doc_doi) {
                this.doc_doi = doc_doi;
            }

            /**
             * Like docPublishType, doc_doi and doc_author are declared below their accessors,
             * which Java allows without any effect on behaviour.
             */
            private String doc_doi;

            public String getDoc_author() {
                return doc_author;
            }

            public void setDoc_author(String doc_author) {
                this.doc_author = doc_author;
            }

            private String doc_author;

            public String getQiniu_url() {
                return qiniu_url;
            }

            public void setQiniu_url(String qiniu_url) {
                this.qiniu_url = qiniu_url;
            }

            public long getModified_time() {
                return modified_time;
            }

            public void setModified_time(long modified_time) {
                this.modified_time = modified_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getDoc_mesh_terms() {
                return doc_mesh_terms;
            }

            public void setDoc_mesh_terms(Object doc_mesh_terms) {
                this.doc_mesh_terms = doc_mesh_terms;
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
            /**
             * This is the snake_case counterpart of docPublishType. Read both getters if the
             * payload's key spelling is not known.
             */
            public String getDoc_publish_type() {
                return doc_publish_type;
            }

            public void setDoc_publish_type(String doc_publish_type) {
                this.doc_publish_type = doc_publish_type;
            }



            public long getCreated_time() {
                return created_time;
            }

            public void setCreated_time(long created_time) {
                this.created_time = created_time;
            }


            public String getDoc_publish_time() {
                return doc_publish_time;
            }

            public void setDoc_publish_time(String doc_publish_time) {
                this.doc_publish_time = doc_publish_time;
            }

            /**
             * illness has no camelCase counterpart, so only the key illness fills it.
             */
            public String getIllness() {
                return illness;
            }

            public void setIllness(String illness) {
                this.illness = illness;
            }
        }
    }
}
