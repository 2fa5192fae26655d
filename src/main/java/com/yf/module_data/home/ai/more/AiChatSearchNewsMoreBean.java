/*
 * Holds one response as an int code, a String msg and a list of DataBean records, each record
 * carrying text, numeric and long time fields. Lombok's @Data generates the getters, equals,
 * hashCode and toString, and the hand-written setters replace the generated ones. Both classes are
 * Serializable, so a response and its list can be serialized together.
 */
package com.yf.module_data.home.ai.more;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AiChatSearchNewsMoreBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so readers must check it before looping.
     */
    private List<DataBean> data;


    /**
     * Must be Serializable, because serializing the outer object also writes each DataBean in the
     * list.
     */
    @Data

    public static class DataBean implements Serializable{

        private int id;
        private int category;
        private String title;
        /**
         * contentHtml and contentText are set separately, and nothing here keeps one derived from
         * or consistent with the other.
         */
        private String contentHtml;
        private String contentText;
        private String url;
        private String langType;
        private String cover;
        private String label;
        private String source;
        /**
         * publishDate is a long, like createdTime and modifiedTime, and reads as 0 when never set.
         */
        private long publishDate;
        /**
         * Unset ints such as show and viewcount default to 0, so a missing value looks the same as
         * an explicit zero.
         */
        private int show;
        private int viewcount;
        private long createdTime;
        private long modifiedTime;

        public void setCategory(int category) {
            this.category = category;
        }

        public void setContentHtml(String contentHtml) {
            this.contentHtml = contentHtml;
        }

        public void setContentText(String contentText) {
            this.contentText = contentText;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLangType(String langType) {
            this.langType = langType;
        }

        public void setModifiedTime(long modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setViewcount(int viewcount) {
            this.viewcount = viewcount;
        }
    }

    /**
     * These setters assign the value directly with no validation, so null values pass through
     * unchanged.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
