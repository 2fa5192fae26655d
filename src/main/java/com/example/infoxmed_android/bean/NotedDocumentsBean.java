/*
 * Pairs a status code with a list of documents, each giving a title, an id and a note count. The
 * outer and inner classes share no state, and each DataBean stands alone.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class NotedDocumentsBean implements Serializable {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String documentTitle;
        /**
         * documentId is a primitive int, so an unset id reads as 0.
         */
        private int documentId;
        /**
         * noteCount also defaults to 0 and is never checked against any list of notes.
         */
        private int noteCount;

        public String getDocumentTitle() {
            return documentTitle;
        }

        public void setDocumentTitle(String documentTitle) {
            this.documentTitle = documentTitle;
        }

        public int getDocumentId() {
            return documentId;
        }

        public void setDocumentId(int documentId) {
            this.documentId = documentId;
        }

        public int getNoteCount() {
            return noteCount;
        }

        public void setNoteCount(int noteCount) {
            this.noteCount = noteCount;
        }
    }
}
