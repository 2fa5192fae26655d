/*
 * Holds one video course record as a Serializable value object. Lombok @Data supplies a
 * no-argument constructor plus getters, setters, equals, hashCode and toString for all of its
 * fields.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseVideoBean implements Serializable {
    private int id;
    private String title;
    private String subTitle;
    private String author;
    private String source;
    private String courceIntroduction;
    private String courseIntroductionPic;
    private String authorIntroduction;
    private String catalog;
    private int menuId;
    private String videoDuration;
    private String videoUrl;
    private String videoPic;
    private String filePic;
    private int isVip;
    private String originLink;
    private long createdTime;
    private long modifiedTime;
}
