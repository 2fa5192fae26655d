/*
 * Holds a list of journals, each a WSResponseJournalBean plus a heat value; only the list is
 * stored at this level.
 */
package com.example.infoxmed_android.bean.selection;

import com.yf.module_data.home.ai.WSResponseJournalBean;

import java.io.Serializable;
import java.util.List;

/**
 * Today's most read journals.
 */
public class TodayHotJournalBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A journal with its heat value.
     */
    public static class DataBean extends WSResponseJournalBean {

        /**
         * Text, not a number, and null when absent: parse it before comparing or sorting.
         */
        private String hotIndex;

        public String getHotIndex() {
            return hotIndex;
        }

        public void setHotIndex(String hotIndex) {
            this.hotIndex = hotIndex;
        }
    }
}
