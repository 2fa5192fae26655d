/*
 * Wraps a list of short video entries; each holds an id, a title, an introduction, videoPic and
 * videoUrl strings, and like state as an isLike flag plus a likeCount. The like fields are
 * independent ints, so nothing here keeps likeCount in step when isLike changes.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ShortVideoListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int flag, not a boolean; it is 0 when never set.
         */
        private int isLike;
        private String title;
        private String videoPic;
        private int id;
        /**
         * setLikeCount overwrites the count with no bounds check, so a negative or stale value is
         * stored as given.
         */
        private int likeCount;
        private String videoIntroduction;
        /**
         * Stored as a plain string; nothing here checks that it is a well-formed URL.
         */
        private String videoUrl;

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoPic() {
            return videoPic;
        }

        public void setVideoPic(String videoPic) {
            this.videoPic = videoPic;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getVideoIntroduction() {
            return videoIntroduction;
        }

        public void setVideoIntroduction(String videoIntroduction) {
            this.videoIntroduction = videoIntroduction;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
