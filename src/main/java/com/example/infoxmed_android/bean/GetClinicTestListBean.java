/*
 * Wraps a DataBean holding xmlContent as one raw String. This class does not parse it or check
 * that it is well formed.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class GetClinicTestListBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set, so callers must check it before parsing.
         */
        private String xmlContent;

        public String getXmlContent() {
            return xmlContent;
        }

        public void setXmlContent(String xmlContent) {
            this.xmlContent = xmlContent;
        }
    }
}
