/*
 * Holds a meeting-list response: a status code, a message and a list of DataBean entries. Each
 * entry is a meeting with titles, speaker, time, introductions, pictures, status, counters and a
 * URL. Both classes are Serializable, so a whole response or a single entry can be serialized.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MeetingListBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String title;
        private String subTitle;
        private String speaker;
        private long meetingTime;
        private String meetingIntroduction;
        private String meetingIntroductionPic;
        private String speakerIntroduction;
        private String catalog;
        private int menuId;
        private String meetingPic;
        private int status;
        private long createdTime;
        private long modifiedTime;
        private int subscribeCount;
        private int viewCount;
        private String meetingUrl;

    }
}
