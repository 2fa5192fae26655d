/*
 * Holds a list of DataBean meeting entries, each with title, department, city, country, introduce
 * text and a URL as strings, plus start and end times as longs. Every level is Serializable.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingNoticeBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String meetingDepartment;
        /**
         * Start and end are set independently with no check between them, so meetingEnd can be
         * less than meetingStart, and a caller computing meetingEnd minus meetingStart must allow
         * a negative result.
         */
        private long meetingEnd;
        /**
         * Both times read 0 when never set, so 0 should not be taken as a real time without
         * checking.
         */
        private long meetingStart;
        private String meetingTitle;
        /**
         * City and country are independent strings, and either can be null.
         */
        private String meetingCity;
        private String meetingCountry;
        private String meetingIntroduce;
        /**
         * Kept as a raw String with no parsing or validation here.
         */
        private String meetingUrl;

        public String getMeetingDepartment() {
            return meetingDepartment;
        }

        public void setMeetingDepartment(String meetingDepartment) {
            this.meetingDepartment = meetingDepartment;
        }

        public long getMeetingEnd() {
            return meetingEnd;
        }

        public void setMeetingEnd(long meetingEnd) {
            this.meetingEnd = meetingEnd;
        }

        public long getMeetingStart() {
            return meetingStart;
        }

        public void setMeetingStart(long meetingStart) {
            this.meetingStart = meetingStart;
        }

        public String getMeetingTitle() {
            return meetingTitle;
        }

        public void setMeetingTitle(String meetingTitle) {
            this.meetingTitle = meetingTitle;
        }

        public String getMeetingCity() {
            return meetingCity;
        }

        public void setMeetingCity(String meetingCity) {
            this.meetingCity = meetingCity;
        }

        public String getMeetingCountry() {
            return meetingCountry;
        }

        public void setMeetingCountry(String meetingCountry) {
            this.meetingCountry = meetingCountry;
        }

        public String getMeetingIntroduce() {
            return meetingIntroduce;
        }

        public void setMeetingIntroduce(String meetingIntroduce) {
            this.meetingIntroduce = meetingIntroduce;
        }

        public String getMeetingUrl() {
            return meetingUrl;
        }

        public void setMeetingUrl(String meetingUrl) {
            this.meetingUrl = meetingUrl;
        }
    }
}
