/*
 * Wraps two file strings under a status code and message, with Lombok-generated accessors.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChinesePdfUltraBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        /**
         * Unset strings stay null.
         */
        private String zhFile;
        private String dualFile;
    }
}
