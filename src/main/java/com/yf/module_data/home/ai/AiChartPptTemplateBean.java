/*
 * Lombok-generated data holder for a response that lists PPT templates, each with a key, a name, a
 * thumbnail and a selection flag.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AiChartPptTemplateBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        /**
         * Lombok names these accessors isSelect() and setSelect().
         */
        private boolean isSelect;
        private String key;
        private String name;
        private String thumbnail;
    }
}
