/*
 * Holds a response of a code, a message and a list of question entries; Lombok's @Data writes the
 * accessors, and both classes are Serializable so the list serializes whole.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 题目列表bean
 */
@Data
public class YkbQuestionListBean implements Serializable {

    private int code;
    private String msg;
    private List<DataDTO> data;

    @Data
    public static class DataDTO implements Serializable {

        private int id;
        private int ykbMenuId;
        private int order;
        private int quesId;
        private String title;
        private String typeStr;
        private String number;
        private String optionsStr;
        private String answer;
        private String isReal;
        private String explain;
        private String titleImg;
        private String restore;
        private int totalCount;
        private int winCount;
        private int errCount;
        private int collectStatus;
        private long modifyTime;
        private int right;
        private String yourAnswer;
        /**
         * Lombok drops the is prefix on boolean fields, giving isChoose() and setChoose();
         * isCollect works alike.
         */
        private boolean isChoose;
        private boolean isCollect;
        /**
         * Starts true for each new entry.
         */
        private boolean answerType=true;
    }
}
