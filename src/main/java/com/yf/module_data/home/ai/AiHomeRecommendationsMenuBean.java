/*
 * Holds a response made of a code, a message and a list of keyword entries, each with a count.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AiHomeRecommendationsMenuBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        private String keywords;
        private int cnt;

        /**
         * Because this constructor is declared, Lombok adds no no-argument one; the count comes
         * first, before the keywords.
         */
        public DataBean(int cnt, String keywords) {
            this.cnt = cnt;
            this.keywords = keywords;
        }

    }
}
