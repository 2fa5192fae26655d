/*
 * Describes a response with an int code, a msg string and a list of DataBean records, each with
 * ids, text fields and a long publishTime; Lombok @Data generates all the accessors.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ResearchProgressListBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String title;
        private String content;
        private String cover;
        private long publishTime;
        private String researchTitle;
        private int documentId;
    }
}
