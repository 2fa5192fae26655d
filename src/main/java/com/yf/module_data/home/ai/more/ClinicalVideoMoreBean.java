/*
 * Models a response with a status code, a message and a list of video records; Lombok's @Data
 * generates accessors, equals, hashCode and toString for both classes.
 */
package com.yf.module_data.home.ai.more;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ClinicalVideoMoreBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * Must also be Serializable, since serializing the outer bean writes every element of data.
     */
    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String titleOriginal;
        private String tag;
        private String titleB;
        private String title;
        private String titleZh;
        private String url;
        private String videoQiniuUrl;
        private String coverQiniuUrl;
        private String vedioLength;
        private long updateTime;
    }
}
