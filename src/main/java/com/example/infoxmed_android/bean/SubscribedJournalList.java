/*
 * Wraps a list of entries that take every WSResponseJournalBean field through an empty subclass
 * named DataDTO.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseJournalBean;

import java.io.Serializable;
import java.util.List;

public class SubscribedJournalList implements Serializable {

    /**
     * Null until setData is called.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseJournalBean.
     */
    public static class DataDTO extends WSResponseJournalBean {
    }
}
