/*
 * Holds a list of DataBean entries, each with a title, an article text, the id and title of a
 * document, and a mutable click flag.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class LiteratureAnalysisBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String article;
        /**
         * Kept as a String, so ids are compared with equals rather than ==.
         */
        private String documentId;
        private String documentTitle;
        /**
         * The only non-text field; it starts false and can be flipped with setClick, so a list of
         * these entries can carry a per-item click state alongside the data.
         */
        private boolean click;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getArticle() {
            return article;
        }

        public void setArticle(String article) {
            this.article = article;
        }

        public String getDocumentId() {
            return documentId;
        }

        public void setDocumentId(String documentId) {
            this.documentId = documentId;
        }

        public String getDocumentTitle() {
            return documentTitle;
        }

        public void setDocumentTitle(String documentTitle) {
            this.documentTitle = documentTitle;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
