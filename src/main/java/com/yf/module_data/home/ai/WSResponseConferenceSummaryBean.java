/*
 * Serializable Lombok @Data record of one past-meeting conference summary, with ids, English and
 * Chinese titles, author, category and three long timestamps.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseConferenceSummaryBean implements Serializable {

    private int id;
    private int documentId;
    private int ascoPastMeetingId;
    private String title;
    private String titleCn;
    private String author;
    private String ascoPastMeetingTitleCn;
    private String categoryDetailCn;
    private String ascoPastMeetingTitle;

    private long createdTime;
    private long modifiedTime;
    private long publishDate;

    public WSResponseConferenceSummaryBean(int id, int documentId, int ascoPastMeetingId, String title, String titleCn,
            String author, String ascoPastMeetingTitle, String ascoPastMeetingTitleCn, String categoryDetailCn,
            long createdTime, long modifiedTime, long publishDate) {
        this.ascoPastMeetingTitle = ascoPastMeetingTitle;
        this.ascoPastMeetingTitleCn = ascoPastMeetingTitleCn;
        this.ascoPastMeetingId = ascoPastMeetingId;
        this.author = author;
        this.categoryDetailCn = categoryDetailCn;
        this.createdTime = createdTime;
        this.id = id;
        this.documentId = documentId;
        this.modifiedTime = modifiedTime;
        this.publishDate = publishDate;
        this.title = title;
        this.titleCn = titleCn;
    }
}
