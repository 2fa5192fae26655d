package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

/**
 * 某个视频的详细信息
 */
@Data
public class OperationVideoByIdBean implements Serializable {


    /**
     * code : 200
     * msg : 操作成功
     * data : {"id":4,"categoryId":2,"author":"测试","coverSo":"草缸水草","coverQi":"微藻","dateOnline":37373773737,"doi":"第三方广泛","duration":"100:30","href":"2736623","title":"Title","titleZh":"标题","titleOne":"同年","titleOneZh":"同年","titleTwo":"发际","titleTwoZh":"发际","videoUrl":"","videoUrlQi":"","correspondingAuthor":"测试","correspondingEmail":"发表icon","affiliation":"放手奖","keyword":"微乎其微","articleUrl":"","articleurlPdf":"","briefIntro":"人人都有就热水瓶哪款机器人","source":"That","createdTime":372736,"coverSo":"草缸水草","coverQi":"微藻"}
     */

    private int code;
    /**
     * Filled from the response envelope; the sample shows "操作成功" alongside code 200.
     */
    private String msg;
    /**
     * Single video record; stays null when the response carries no data object.
     */
    private DataBean data;

    /**
     * Lombok generates getters, setters, equals and hashCode, so field names must match the JSON
     * keys exactly for mapping to work.
     */
    @Data
    public static class DataBean implements Serializable {
        /**
         * id : 4
         * categoryId : 2
         * author : 测试
         * coverSo :
         * coverQi : 微藻
         * dateOnline : 3643136  1660528730
         * doi : 第三方广泛
         * duration : 100:30
         * href : null
         * title : Title
         * titleZh : null
         * titleOne :
         * titleOneZh : null
         * titleTwo : null
         * titleTwoZh : null
         * videoUrl :
         * videoUrlQi :
         * correspondingAuthor : 测试
         * correspondingEmail : 发表icon
         * affiliation : 放手奖
         * keyword : 微乎其微
         * articleUrl :
         * articleurlPdf :
         * briefIntro : 人人都有就热水瓶哪款机器人
         * source : That
         * createdTime : 372736  1665214679
         * coverSo : 草缸水草
         * coverQi : 微藻
         */

        private int id;
        private int categoryId;
        private String author;
        private String coverSo;
        private String coverQi;
        /**
         * Held as long because the sample values such as 37373773737 exceed the int range.
         */
        private long dateOnline;
        private String doi;
        /**
         * Kept as text such as "100:30" rather than a number, so callers must parse it themselves.
         */
        private String duration;
        /**
         * Several string fields (href, titleZh, titleTwo) are null in the sample and others are
         * empty, so callers must handle both.
         */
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
        /**
         * Lowercase "url" matches the sample key articleurlPdf; renaming it breaks mapping.
         */
        private String articleurlPdf;
        private String briefIntro;
        private String source;
        /**
         * Long for the same reason as dateOnline; the sample shows values like 372736 and
         * 1665214679.
         */
        private long createdTime;
    }
}
