/*
 * Holds a list of notifications, each with a title, a URL, a release time and an isNew marker, all
 * kept as strings.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class NotificationsBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * isNew is a String rather than a boolean, so callers must compare its text. An absent
         * value is null, not false.
         */
        private String isNew;
        private String releaseTime;
        private String title;
        private String url;

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        /**
         * releaseTime is an unparsed string, so sorting the list by time needs parsing outside
         * this class.
         */
        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
