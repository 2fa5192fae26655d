/*
 * Holds a response envelope with a numeric code, a message and one nested record of a research
 * funding project's details. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString for both classes. Both implement Serializable so an instance can be written out with
 * standard Java serialization.
 */
package com.example.infoxmed_android.bean.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class NationalNaturalBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    /**
     * DataBean must also be Serializable, since serializing the outer object with a non-null data
     * field would otherwise throw NotSerializableException.
     */
    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String owner;
        private String ownerPosition;
        private String organization;
        private double amount;
        private String projectId;
        private int fundId;
        private String projectType;
        private int approveYear;
        private String title;
        private String province;
        private String categoryCode;
        private String subject;
        private String categoryName1;
        private String categoryName2;
        private String categoryName3;
        private String startTime;
        private String endTime;
        private String keywordsChinese;
        private String keywordsEnglish;
        private String abstractChinese;
        private String abstractEnglish;
        private String abstractFinished;
        private int isDocument;
        private int status;
        private String reportAlbum;
        private long updatedAt;
    }
}
