/*
 * Holds a response made of an integer code, a message and a list of drug entries, each with target
 * and gene details. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * Serializable lets instances be passed in serialized form.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>描述：查询药物效果</p>
 */
@Data
public class AiChatTtdDataListBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String drugId;
        private String drugName;
        private String drugcomp;
        private String highstatGlobal;
        private String highstatCn;
        private String highstatFo;
        private String indicati;
        private String pro;
        private String targetName;
        private String targetid;
        private String genename;
        private String targtype;
        private String function;
        private String bioclass;
        /**
         * The four date-like fields are typed Object, so any value set is stored as-is, with no
         * date conversion.
         */
        private Object gdate;
        private Object cdate;
        private Object fdate;
        private Object pdate;


    }
}
