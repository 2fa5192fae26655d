/*
 * Holds a code, a message and a list of guideline entries, with Lombok's @Data generating
 * accessors, equals, hashCode and toString for both classes.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AscoGuidelinesContentsBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String titleCn;
        private long createdTime;
        private long modifiedTime;
    }
}
