/*
 * Holds one response: a status code and message plus a single nested record of titles, media
 * links, counters and flags. Lombok's @Data generates accessors, equals, hashCode and toString for
 * both classes, and both are Serializable.
 */
package com.example.infoxmed_android.bean.selection;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodayLatestDocumentByJournalBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {

        private String titleOne;
        private int departmentId;
        private int collectCount;
        private int likeCount;
        private String videoHref;
        private String source;
        /**
         * Declared as Object, so this field takes whatever value it is given without a fixed type.
         */
        private Object faDate;
        private String url;
        private String coverUrl;
        private long createdAt;
        private int ifCollect;
        private Object coverQn;
        private String formattedDuration;
        private int ifLike;
        private int id;
        private int viewCount;
        private String department;
        private String videoIn;
        private String titleTwo;
    }
}
