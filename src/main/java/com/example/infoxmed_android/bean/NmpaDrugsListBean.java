/*
 * Nests a content list inside a single DataBean, so reading items takes getData().getContent(),
 * and either step may return null. ContentBean adds no fields beyond SearschNmpaBean.DataBean.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class NmpaDrugsListBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until setContent runs.
         */
        private List<DataBean.ContentBean> content;

        public List<DataBean.ContentBean> getContent() {
            return content;
        }

        public void setContent(List<DataBean.ContentBean> content) {
            this.content = content;
        }

        /**
         * The same entity as SearschNmpaBean.DataBean.
         */
        public static class ContentBean extends SearschNmpaBean.DataBean {
        }
    }
}
