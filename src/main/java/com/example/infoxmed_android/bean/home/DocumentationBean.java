/*
 * Serializable response whose data is a list of entries, each with ids, content, a param string
 * and two timestamps. Lombok @Data generates accessors, equals, hashCode and toString for the
 * wrapper and the nested DataBean.
 */
package com.example.infoxmed_android.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DocumentationBean implements Serializable {

    /**
     * code : 200
     * msg : 请求成功
     * data : [{"id":1,"userId":1,"content":"中医(英文翻译)","param":"","createdTime":1683380494000,"modifiedTime":1683380494000}]
     */

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        /**
         * id : 1
         * userId : 1
         * content : 中医(英文翻译)
         * param :
         * createdTime : 1683380494000
         * modifiedTime : 1683380494000
         */

        private int id;
        private int userId;
        private String content;//英文翻译
        private String param;
        /**
         * Sample values such as 1683380494000 exceed the int range, so both timestamps need long.
         */
        private long createdTime;
        private long modifiedTime;

    }
}
