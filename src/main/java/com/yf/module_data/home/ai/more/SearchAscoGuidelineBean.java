/*
 * Serializable response holder with an int code, a message and a list of guideline records;
 * Lombok's @Data generates its accessors.
 */
package com.yf.module_data.home.ai.more;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SearchAscoGuidelineBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable    {
        private int id;
        private String title;
        private String titleCn;
        private String authors;
        /**
         * Stored as a plain long, not a date type; this class fixes no unit for it.
         */
        private long publicationDate;
        private String volumeIssue;
        private String doiLink;
        private String pdfOriginalLink;
        private String body;
        private int pmid;
        private int documentId;
        private String tag;

    }
}
