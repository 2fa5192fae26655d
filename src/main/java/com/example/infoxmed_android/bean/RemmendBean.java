/*
 * Describes a response with an int code, a msg string and one DataBean whose count sits beside a
 * list of ListBean records; Lombok @Data on each level generates getters, setters, equals,
 * hashCode and toString from the fields.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RemmendBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {

        private int count;
        private List<ListBean> list;

        /**
         * Because equals and hashCode cover every field, adding or renaming one changes how
         * records compare.
         */
        @Data
        public static class ListBean implements Serializable {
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
}
