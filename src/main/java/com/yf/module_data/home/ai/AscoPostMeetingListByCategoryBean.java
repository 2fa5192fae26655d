/*
 * Holds a code, a message and a list of post-meeting entries; the nested DataBean also implements
 * Serializable, which Java serialization of the whole object needs.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AscoPostMeetingListByCategoryBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        /**
         * Paired with the two ascoPastMeeting title fields at the end of this class.
         */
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
         * All three dates are held as long numbers, not as Date objects.
         */
        private long publishDate;
        private long createdTime;
        private long modifiedTime;
        private String ascoPastMeetingTitle;
        private String ascoPastMeetingTitleCn;
    }
}
