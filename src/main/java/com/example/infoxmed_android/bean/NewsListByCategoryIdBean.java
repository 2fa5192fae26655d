/*
 * Holds a list of news items, each made of seven plain strings with no logic between them. title
 * and titleZh sit side by side and are stored independently, so setting one never fills the other.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class NewsListByCategoryIdBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * tvUrl is stored as given, with no format check.
         */
        private String tvUrl;
        private String title;
        private String author;
        private String category;
        /**
         * contentHtml is kept as raw markup text, and nothing here escapes or parses it.
         */
        private String contentHtml;
        private String titleZh;
        /**
         * type is a free String rather than an enum, so any value is accepted.
         */
        private String type;

        public String getTvUrl() {
            return tvUrl;
        }

        public void setTvUrl(String tvUrl) {
            this.tvUrl = tvUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getContentHtml() {
            return contentHtml;
        }

        public void setContentHtml(String contentHtml) {
            this.contentHtml = contentHtml;
        }

        public String getTitleZh() {
            return titleZh;
        }

        public void setTitleZh(String titleZh) {
            this.titleZh = titleZh;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
