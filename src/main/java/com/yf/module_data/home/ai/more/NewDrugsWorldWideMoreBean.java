/*
 * Serializable holder for a response with an int code, a message and a list of drug records;
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString that callers use.
 */
package com.yf.module_data.home.ai.more;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NewDrugsWorldWideMoreBean implements Serializable {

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
         * Declared as Object, so these four fields accept any value and callers must cast before
         * using them.
         */
        private Object pdate;
        private Object gdate;
        private Object fdate;
        private Object cdate;

    }
}
