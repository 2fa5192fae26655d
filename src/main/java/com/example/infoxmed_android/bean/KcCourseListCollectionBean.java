/*
 * Holds a course-list response: a status code, a message and a list of DataBean entries, each
 * describing one video course with titles, links, cover images, counters and per-user flags.
 * Lombok's @Data adds equals, hashCode and toString, and it keeps the accessors already written by
 * hand.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 介绍:我的收藏课程
 */
@Data
public class KcCourseListCollectionBean {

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

    /**
     * Lombok generates every accessor here. Unlike the outer class, this type is Serializable, so
     * one entry can be serialized on its own.
     */
    @Data
    public static class DataBean implements Serializable {

        private String titleOne;
        private int departmentId;
        private int collectCount;
        private int likeCount;
        private String videoHref;
        private String source;
        /**
         * Typed as Object, so any value type can be stored and readers must cast it.
         */
        private Object faDate;
        private String url;
        private String coverUrl;
        private long createdAt;
        private int ifCollect;
        private String coverQn;
        private String formattedDuration;
        private int ifLike;
        private int id;
        private int viewCount;
        private String department;
        private String videoIn;
        private String titleTwo;
    }
}
