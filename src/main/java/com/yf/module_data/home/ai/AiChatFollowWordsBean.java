/*
 * Holds a response envelope with a status code, a message and a list of follow-word records. Each
 * record carries its id, owning user id, the text, and creation and modification times. Lombok
 * @Data generates the accessors.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AiChatFollowWordsBean implements Serializable {

    /**
     * code : 200
     * msg :
     * data : [{"id":2,"userId":2,"followWords":"从上1文中提取","createdTime":1682647425000,"modifiedTime":1682647425000}]
     */

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        /**
         * id : 2
         * userId : 2
         * followWords : 从上1文中提取
         * createdTime : 1682647425000
         * modifiedTime : 1682647425000
         */

        private int id;
        private int userId;
        private String followWords;
        /**
         * Stored as long because the sample timestamp values exceed the int range.
         */
        private long createdTime;
        private long modifiedTime;
    }
}
