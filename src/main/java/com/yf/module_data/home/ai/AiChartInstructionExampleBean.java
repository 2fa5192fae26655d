/*
 * Lombok-generated data holder for a response that carries a status code, a message and a list of
 * example instruction prompts.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AiChartInstructionExampleBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * Each entry is one example prompt tied to a function id, with its creation and modification
     * times as longs and an int isClick flag.
     */
    @Data
    public static class DataBean implements Serializable {

        private int id;
        private int functionId;
        private String prompt;
        private long createdTime;
        private long modifiedTime;
        private int isClick;
    }
}
