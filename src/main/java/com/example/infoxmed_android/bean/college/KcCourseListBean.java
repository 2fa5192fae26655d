/*
 * Holds a course-list response: a status code and message wrapping a DataBean, which carries a
 * count and a list of ListBean course entries with titles, media links, counters and per-item
 * flags. Lombok's @Data generates the accessors, equals, hashCode and toString, and each nested
 * level implements Serializable so the whole tree can go through Java serialization.
 */
package com.example.infoxmed_android.bean.college;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class KcCourseListBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private int count;
        private List<ListBean> list;

        @Data
        public static class ListBean implements Serializable {
            private String titleOne;
            private int departmentId;
            private int collectCount;
            private int likeCount;
            private String videoHref;
            private String source;
            /**
             * Typed as Object, so any value type is accepted here and callers must cast before
             * use.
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
}
