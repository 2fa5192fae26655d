/*
 * Holds a list of documents, each a VipDayBean document extended with a Chinese title, source
 * journal, abstract and heat value. Because DataBean inherits id, keywords, author, docIf, publish
 * time and title, one item carries the full document record plus these four fields.
 */
package com.example.infoxmed_android.bean.selection;

import com.example.infoxmed_android.bean.home.VipDayBean;

import java.io.Serializable;
import java.util.List;

/**
 * Today's most read documents.
 */
public class TodayHotDocumentBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A document (the same entity as VipDayBean.DataBean.DocumentBean) with its heat value.
     */
    public static class DataBean extends VipDayBean.DataBean.DocumentBean {

        /**
         * Separate from the inherited docTitle; either may be null independently of the other.
         */
        private String docTitleZh;
        private String docSourceJournal;
        private String docAbstract;
        /**
         * A String, so ordering by heat needs parsing: compared as text, "9" would sort after
         * "10".
         */
        private String hotIndex;

        public String getDocTitleZh() {
            return docTitleZh;
        }

        public void setDocTitleZh(String docTitleZh) {
            this.docTitleZh = docTitleZh;
        }

        public String getDocSourceJournal() {
            return docSourceJournal;
        }

        public void setDocSourceJournal(String docSourceJournal) {
            this.docSourceJournal = docSourceJournal;
        }

        public String getDocAbstract() {
            return docAbstract;
        }

        public void setDocAbstract(String docAbstract) {
            this.docAbstract = docAbstract;
        }

        public String getHotIndex() {
            return hotIndex;
        }

        public void setHotIndex(String hotIndex) {
            this.hotIndex = hotIndex;
        }
    }
}
