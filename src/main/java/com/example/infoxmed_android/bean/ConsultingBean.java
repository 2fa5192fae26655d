/*
 * Serializable response with an int code and a list of article records. Each record holds an id,
 * title, subtitle, cover, source, publishDate, viewcount, category, contentHtml and a selected
 * flag. All fields are plain mutable values with no logic or checks. Strings are null and numbers
 * are 0 until set.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ConsultingBean implements Serializable {

    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String title;
        /**
         * Kept as text; nothing here parses it, so its form is whatever was stored.
         */
        private String publishDate;
        private int viewcount;
        private String cover;
        private String subtitle;
        /**
         * A mutable flag for each record. Nothing here stops several records in the list from
         * being selected at once.
         */
        private boolean selected;
        /**
         * An int code; this class gives it no meaning and does no range check.
         */
        private int category;
        /**
         * Holds markup as a plain string. Nothing here renders or escapes it.
         */
        private String contentHtml;
        private String source;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public int getViewcount() {
            return viewcount;
        }

        public void setViewcount(int viewcount) {
            this.viewcount = viewcount;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getContentHtml() {
            return contentHtml;
        }

        public void setContentHtml(String contentHtml) {
            this.contentHtml = contentHtml;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
