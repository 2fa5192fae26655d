/*
 * Wraps a list of items that have the fields of WSResponseConferenceSummaryBean.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

public class ListByMeetingIdBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseConferenceSummaryBean.
     */
    public static class DataBean extends WSResponseConferenceSummaryBean {

        public DataBean() {
            // Gives the item a no-argument constructor by passing zeros and nulls to the
            // superclass, so every field starts empty until filled.
            super(0, 0, 0, null, null, null, null, null, null, 0, 0, 0);
        }
    }
}
