/*
 * Holds a list of journals, each a WSResponseJournalBean with an added count of documents; only
 * the list is kept at this level.
 */
package com.example.infoxmed_android.bean.selection;

import com.yf.module_data.home.ai.WSResponseJournalBean;

import java.io.Serializable;
import java.util.List;

/**
 * Journals with a newly published issue.
 */
public class TodayLatestJournalBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A journal with the number of documents in its latest issue.
     */
    public static class DataBean extends WSResponseJournalBean {

        /**
         * A primitive int, so a missing count reads as 0, the same as an empty issue.
         */
        private int docCount;

        public int getDocCount() {
            return docCount;
        }

        public void setDocCount(int docCount) {
            this.docCount = docCount;
        }
    }
}
