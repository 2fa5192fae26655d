/*
 * Lists notes, each linked back to a document through documentId. Each note carries its note text,
 * the text it was made on, an int type and a creation time.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class NotesByDocumentIdBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String noteText;
        private String originalText;
        /**
         * type is a bare int, and this class defines no named values for it.
         */
        private int type;
        /**
         * createdTime is a long, wide enough for epoch milliseconds, though no unit is fixed here.
         */
        private long createdTime;
        private int id;
        /**
         * documentId is held on each note, so notes in one list could carry different document
         * ids. Nothing here makes them match.
         */
        private int documentId;

        public String getNoteText() {
            return noteText;
        }

        public void setNoteText(String noteText) {
            this.noteText = noteText;
        }

        public String getOriginalText() {
            return originalText;
        }

        public void setOriginalText(String originalText) {
            this.originalText = originalText;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDocumentId() {
            return documentId;
        }

        public void setDocumentId(int documentId) {
            this.documentId = documentId;
        }
    }
}
