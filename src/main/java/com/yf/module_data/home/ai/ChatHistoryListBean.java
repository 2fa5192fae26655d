/*
 * Holds a list of chat sessions with a status code and message. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and Serializable lets the whole nested list be
 * serialized.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ChatHistoryListBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable{
        private int id;
        private String sessionId;
        private String sessionTitle;
        private int userId;
        private int functionId;
        private int status;
        private long createdTime;
        private long modifiedTime;
        private long lastChatTime;
        /**
         * This boolean defaults to false and is the only field that is not an id, text or time
         * value.
         */
        private boolean selected;
    }
}
