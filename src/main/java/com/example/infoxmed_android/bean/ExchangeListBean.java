/*
 * Holds a list of DataBean entries, each with a content String, a long createdTime and an int
 * score.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ExchangeListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String content;
        private long createdTime;
        /**
         * score is an int that defaults to 0 and takes negative values unchanged, so a 0 can mean
         * either unset or zero.
         */
        private int score;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        /**
         * Stored as given, and ordering the list by time is left to callers.
         */
        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
