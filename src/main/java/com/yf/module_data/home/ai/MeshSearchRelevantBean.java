/*
 * Serializable response holder with a code, a msg and a list of DataBean entries; Lombok @Data
 * generates getters, setters, equals, hashCode and toString for both classes.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MeshSearchRelevantBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String term;
        private String termZh;
        private String path;
        private int level;
        private String sourceId;
        private String entryWord;
        private String entryWordZh;
    }
}
