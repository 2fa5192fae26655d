/*
 * Holds a list of DataBean entries, each with a title, subtitle, androidUrl, two picture Strings
 * (pic and picNight), a group name and an int status, all stored as given.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCustomMenuBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String subtitle;
        /**
         * androidUrl is kept as a raw String, and nothing here validates it or resolves it to a
         * target.
         */
        private String androidUrl;
        private String pic;
        /**
         * pic and picNight are independent and either may be null, so code choosing between them
         * needs its own fallback.
         */
        private String picNight;
        /**
         * Entries with the same group value are not gathered here, and grouping is left to callers
         * working on the list.
         */
        private String group;
        /**
         * status defaults to 0, and this class does not fix what its values mean.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPicNight() {
            return picNight;
        }

        public void setPicNight(String picNight) {
            this.picNight = picNight;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
