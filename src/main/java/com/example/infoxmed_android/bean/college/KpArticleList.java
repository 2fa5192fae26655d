/*
 * Models a response envelope of a status code, message and payload, where the payload holds a
 * count and a list of article entries; every nested level is Serializable, so the whole tree
 * serializes together.
 */
package com.example.infoxmed_android.bean.college;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class KpArticleList implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {

        private int count;
        private List<ListBean> list;

        @Data
        public static class ListBean implements Serializable {

            private int ifCollect;
            private String title;
            private long createdAt;
            private String details;
            private String pictures;
            private int collectCount;
            private int id;
            private int likeCount;
            private int ifLike;
            private int viewCount;
            private String subtitle;
        }
    }
}
