/*
 * Models a response envelope of code, message and a list of chat records, each holding session,
 * user, sender and message fields with two long timestamps. Both levels are Serializable so Java
 * serialization can carry them.
 */
package com.example.infoxmed_android.bean.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ChatDetailBySessionIdBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable{

        private int id;
        private String sessionId;
        private int userId;
        private int functionId;
        private int sender;
        private String message;
        /**
         * Typed as Object, so this class fixes no shape for the called result.
         */
        private Object calledResult;
        private int type;
        private int responseMessageType;
        private String attachment;
        private long createdTime;
        private long modifiedTime;

    }
}
