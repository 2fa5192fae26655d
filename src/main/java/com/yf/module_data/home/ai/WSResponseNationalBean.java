/*
 * Holds the arguments of one function call and the list of project records it returned. Lombok
 * generates getters, setters, toString, equals and hashCode for the outer class and both nested
 * classes, so the code holds fields only and no logic.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class WSResponseNationalBean implements Serializable {

    private CallFunctionArgsBean callFunctionArgs;
    /**
     * Nothing initializes this list, so it stays null until a setter or deserializer fills it.
     */
    private List<CallFunctionResultBean> callFunctionResult;


    /**
     * The equals and hashCode methods that Lombok generates compare all five string fields, so two
     * argument objects are equal only when every field matches, nulls included.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class CallFunctionArgsBean implements Serializable {
        /**
         * 项目名称
         */
        private String xmmc;


        /**
         * 单位名称
         */
        private String dwmc;

        /**
         * 依托单位名称
         */
        private String ytdw;

        /**
         * 负责人名称
         */
        private String fzr;


        private String pzsj;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class CallFunctionResultBean implements Serializable {


        /**
         * These number fields are primitives, so a missing value reads as 0 rather than null;
         * callers cannot tell an absent value from a real zero.
         */
        private int id;
        private String owner;
        private String ownerPosition;
        private String organization;
        private int amount;
        private String projectId;
        private int fundId;
        private String projectType;
        private int approveYear;
        private String title;
        private String province;
        private String categoryCode;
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
        private String projectCode;
        private String unit;
        private String subject;
        private String leader;
        private int isDocument;
        private int status;
        /**
         * This field is a long rather than an int, unlike the other number fields here.
         */
        private long updatedAt;


    }

}
