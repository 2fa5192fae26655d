/*
 * Models a response with a status code, a message and a list of meeting records; Lombok's @Data
 * generates accessors, equals, hashCode and toString for both classes.
 */
package com.yf.module_data.home.ai.more;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AscoMeetingSearchBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * Must also be Serializable, since serializing the outer bean writes every element of data.
     */
    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String title;
        private String titleCn;
        private String host;
        private long startDate;
        private long endDate;
        private String address;
        private String type;
        private String link;
        private long createdTime;
        private long modifiedTime;
    }
}
