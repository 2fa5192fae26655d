/*
 * Models a response envelope of a status code, message and one data payload describing a single
 * video entry with its author, counts and media links; Lombok supplies the accessors.
 */
package com.example.infoxmed_android.bean.college;

import java.io.Serializable;

import lombok.Data;

@Data
public class KpVideoInfoBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    /**
     * DataBean implements Serializable itself because serializing the envelope with a non-null
     * data field would throw NotSerializableException if this nested type did not.
     */
    @Data
    public static class DataBean implements Serializable {

        private long createdAt;
        private String department;
        private int st;
        private String imgQn;
        private long faDate;
        private int likeCount;
        private int collectCount;
        private String href;
        private String imgUrl;
        private int showIs;
        private String author;
        private String source;
        private String hospital;
        private int ifCollect;
        private String duty;
        private int id;
        private int viewCount;
        private int ifLike;
        private String videoIn;
        private String title;
        private String videoQn;
        private String formattedDuration;
    }
}
