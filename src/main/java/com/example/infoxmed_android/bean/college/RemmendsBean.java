/*
 * Holds a response whose data is one object carrying a count and a list of entries, not a bare
 * list. Lombok's @Data generates accessors, equals, hashCode and toString at each of the three
 * nesting levels, and every level implements Serializable so the whole object can go through Java
 * serialization.
 */
package com.example.infoxmed_android.bean.college;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RemmendsBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable{

        /**
         * count is a separate field, so nothing in this class keeps it equal to the list's size.
         */
        private int count;
        private List<ListBean> list;

        /**
         * ListBean must stay Serializable too, or serializing a DataBean whose list has entries
         * throws NotSerializableException.
         */
        @Data
        public static class ListBean implements Serializable{

            private int id;
            private String title;
            private String subTitle;
            private String author;
            private String source;
            private String courceIntroduction;
            private String courseIntroductionPic;
            private String authorIntroduction;
            private String catalog;
            private int menuId;
            private int menuId2;
            private String videoDuration;
            private String videoUrl;
            private String videoPic;
            private String originLink;
            private int isVip;
            private long createdTime;
            private long modifiedTime;
        }
    }
}
