/*
 * Holds a response made of a code, a message and a list of guideline documents. Each document has
 * titles, authors, links, raw and processed body text, and a tag; Lombok's @Data generates the
 * accessors.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>描述：根据指南名ID查询所有指南</p>
 */
@Data
public class AscoGuidelinesByContentsIdBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable  {

        private int id;
        private String title;
        private String titleCn;
        private String authors;
        /**
         * The publication date is kept as a plain long number, not as a date type.
         */
        private long publicationDate;
        private String volumeIssue;
        private String doiLink;
        private String pdfOriginalLink;
        private String bodyRaw;
        private String body;
        private int pmid;
        private int documentId;
        private String tag;
        private int tagId;

    }
}
