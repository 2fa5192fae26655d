/*
 * Wraps one playback record with a title, a link, two picture strings, an id, a meeting time and a
 * meeting URL. The outer object only holds that record, and getData returns null until setData
 * runs. Nothing ties the inner fields to each other.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class PlaybackByIdBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String title;
        /**
         * href and meetingUrl are two separate strings, so setting one never fills the other.
         */
        private String href;
        private String meetingIntroductionPic;
        private String meetingPic;
        /**
         * id is a primitive int and reads 0 when it is never set.
         */
        private int id;
        /**
         * meetingTime is a long, so a value the size of epoch milliseconds fits without overflow.
         * The unit itself is not fixed here.
         */
        private long meetingTime;
        private String meetingUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getMeetingIntroductionPic() {
            return meetingIntroductionPic;
        }

        public void setMeetingIntroductionPic(String meetingIntroductionPic) {
            this.meetingIntroductionPic = meetingIntroductionPic;
        }

        public String getMeetingPic() {
            return meetingPic;
        }

        public void setMeetingPic(String meetingPic) {
            this.meetingPic = meetingPic;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getMeetingTime() {
            return meetingTime;
        }

        public void setMeetingTime(long meetingTime) {
            this.meetingTime = meetingTime;
        }

        public String getMeetingUrl() {
            return meetingUrl;
        }

        public void setMeetingUrl(String meetingUrl) {
            this.meetingUrl = meetingUrl;
        }
    }
}
