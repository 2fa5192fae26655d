/*
 * Holds a single video record under a status code and message. The nested DataBean carries its
 * ids, titles, URLs, length, source and update time. Lombok generates its accessors and equality.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClinicalVideoByIdBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    /**
     * Being static, it can be built and serialized without an outer instance.
     */
    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String titleOriginal;
        private String tag;
        private String titleB;
        private String titleBZh;
        private String title;
        private String titleZh;
        private String url;
        private String videoQiniuUrl;
        private String coverQiniuUrl;
        /**
         * The length is stored as a String rather than a number, so any arithmetic needs parsing
         * first.
         */
        private String vedioLength;
        private String source;
        private long updateTime;
    }
}
