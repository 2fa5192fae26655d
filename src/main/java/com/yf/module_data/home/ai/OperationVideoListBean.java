/*
 * Holds a response made of an int status code, a message and a list of video entries. Lombok's
 * @Data generates accessors, equals, hashCode and toString for both the outer and the nested
 * class. The nested class is Serializable too, which lets the list be serialized with its parent.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OperationVideoListBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Starts as null, since Lombok supplies no default value.
     */
    private List<DataBean> data;
    @Data
    public static class DataBean implements Serializable {

        private int id;
        private int categoryId;
        private String author;
        private String coverSo;
        private String coverQi;
        /**
         * Typed long, so values beyond the int range still fit.
         */
        private long dateOnline;
        private String doi;
        private String duration;
        private String href;
        private String title;
        private String titleZh;
        private String titleOne;
        private String titleOneZh;
        private String titleTwo;
        private String titleTwoZh;
        private String videoUrl;
        private String videoUrlQi;
        private String correspondingAuthor;
        private String correspondingEmail;
        private String affiliation;
        private String keyword;
        private String articleUrl;
        private String articleurlPdf;
        private String briefIntro;
        private String source;
        private long createdTime;
    }
}
