/*
 * Holds an article-collection response: a status code, a message and a list of DataBean entries,
 * each an article with id, collect flag, view count, title, subtitle, pictures, details and a
 * createdAt long. Both levels implement Serializable and use Lombok's @Data; the hand-written
 * getters and setters in DataBean take the place of Lombok's, since Lombok does not generate a
 * method that already exists.
 */
package com.example.infoxmed_android.bean.college;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class KpArticleCollectionList implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        private int id;
        private int ifCollect;
        private int viewCount;
        private String title;
        private String subtitle;
        private String pictures;
        private String details;
        /**
         * The unit of this long timestamp is not fixed by this class.
         */
        private long createdAt;

        /**
         * Each setter only assigns its field, with no checks, so null strings and any int or long
         * value are stored as given.
         */
        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIfCollect(int ifCollect) {
            this.ifCollect = ifCollect;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public String getDetails() {
            return details;
        }

        public int getId() {
            return id;
        }

        public int getIfCollect() {
            return ifCollect;
        }

        public String getPictures() {
            return pictures;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public int getViewCount() {
            return viewCount;
        }
    }
}
