/*
 * Wraps one entry, not a list, that extends WSResponseGuiDeBean with an int docId.
 */
package com.example.infoxmed_android.bean.home;

import com.yf.module_data.home.ai.WSResponseGuiDeBean;

import java.io.Serializable;

public class GuidelineByIdBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseGuiDeBean, with the extra fields below.
     */
    public static class DataBean extends WSResponseGuiDeBean {

        /**
         * Defaults to 0 when never set, which reads the same as a real docId of 0.
         */
        private int docId;

        public int getDocId() {
            return docId;
        }

        public void setDocId(int docId) {
            this.docId = docId;
        }
    }
}
