/*
 * Holds one surgery video record as a Serializable value object with IDs, titles, media links,
 * author details and timestamps. Lombok @Data generates its getters, setters, equals, hashCode and
 * toString from every field listed.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseSurgeryVideoBean implements Serializable {
    private int id;
    private int categoryId;
    private String author;
    private String coverSo;
    private String coverQi;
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

    public WSResponseSurgeryVideoBean(int id, String coverSo, String author, String titleZh, String duration) {
        this.id = id;
        this.coverSo = coverSo;
        this.author = author;
        this.titleZh = titleZh;
        this.duration = duration;
    }
}
