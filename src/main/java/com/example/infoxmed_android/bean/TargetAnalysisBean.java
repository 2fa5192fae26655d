/*
 * Models a response made of a status code, a message and a list of protein records; both classes
 * get accessors, equals, hashCode and toString from Lombok's @Data.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TargetAnalysisBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * Implements Serializable alongside the outer class, since serializing the outer object also
     * writes each element of its data list.
     */
    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String proteinId;
        private String proteinName;
        private String entryName;
        private String state;
        private String geneFirst;
        private String geneOther;
        private String proteinSequence;
        private String aminoAcids;
        private String proteinExistence;
        private String statusData;
        private String annotationScore;
        private String organism;
        private String proteinImgId;
        private long createdTime;


    }
}
