/*
 * Holds a response made of an int code, a message and a list of entries. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString at both levels, and both levels implement
 * Serializable so the whole object can go through Java serialization.
 */
package com.example.infoxmed_android.bean.college;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RemmendCollectionBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * DataBean must stay Serializable as well, or serializing an outer object whose data list has
     * entries throws NotSerializableException.
     */
    @Data
    public static class DataBean implements Serializable{

        private int id;
        private String title;
        private String videoQn;
        private String href;
        private String author;
        private String duty;
        private String hospital;
        private String formattedDuration;
        private String source;
        private String imgUrl;
        private String imgQn;
        private String department;
        private String videoIn;
        private long faDate;
        private int showIs;
        private int likeCount;
        private int viewCount;
        private int ifLike;
        private long createdAt;
        private int st;
    }
}
