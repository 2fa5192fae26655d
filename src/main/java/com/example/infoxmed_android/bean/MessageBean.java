/*
 * Holds a list of DataBean feedback entries: the feedback type and content, the document it
 * concerns (pmid, doi, title), a reply text and image, an isRead marker, created and modified
 * times as longs, and an int id. Each entry is Serializable, as is the list holder.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String feedbackType;
        /**
         * documentPmid is an int while documentDoi is a String, so an entry can carry either
         * identifier, and an unset pmid reads 0 rather than null.
         */
        private int documentPmid;
        private String documentDoi;
        private String documentTitle;
        private String feedbackContent;
        /**
         * isRead is an int rather than a boolean, so checks compare against numbers; it reads 0
         * when never set.
         */
        private int isRead;
        /**
         * modifiedTime and createdTime are independent longs with no ordering enforced here; each
         * reads 0 when unset.
         */
        private long modifiedTime;
        /**
         * replyImg and replyContent are separate nullable strings, so an entry may carry either,
         * both or neither.
         */
        private String replyImg;
        private long createdTime;
        private String replyContent;
        private int id;

        public String getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
        }

        public int getDocumentPmid() {
            return documentPmid;
        }

        public void setDocumentPmid(int documentPmid) {
            this.documentPmid = documentPmid;
        }

        public String getDocumentDoi() {
            return documentDoi;
        }

        public void setDocumentDoi(String documentDoi) {
            this.documentDoi = documentDoi;
        }

        public String getDocumentTitle() {
            return documentTitle;
        }

        public void setDocumentTitle(String documentTitle) {
            this.documentTitle = documentTitle;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public void setFeedbackContent(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public long getModifiedTime() {
            return modifiedTime;
        }

        public void setModifiedTime(long modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public String getReplyImg() {
            return replyImg;
        }

        public void setReplyImg(String replyImg) {
            this.replyImg = replyImg;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
