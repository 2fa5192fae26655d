/*
 * Holds a response envelope of an integer code, a message and a list of entries, with getters,
 * setters, equals, hashCode and toString generated by Lombok's @Data.
 */
package com.yf.module_data.home.ai.more;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@SuppressWarnings("all")
@Data
public class SearchAscoPostMeetingBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Both the outer class and DataBean implement Serializable, so the whole list can be
     * serialized with the response.
     */
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        private int id;
        private int ascoPastMeetingId;
        private int documentId;
        private int pmid;
        private String title;
        private String titleCn;
        private String author;
        private String categoryDetail;
        private String categoryDetailCn;
        private String category;
        private String categoryZh;
        /**
         * These three fields are stored as long values.
         */
        private long publishDate;
        private long createdTime;
        private long modifiedTime;
        private String ascoPastMeetingTitle;
        private String ascoPastMeetingTitleCn;
    }
}
