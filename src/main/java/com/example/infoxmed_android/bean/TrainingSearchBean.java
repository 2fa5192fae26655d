/*
 * Wraps a list of entries that extend YkbQuestionListBean.DataDTO and add nothing, so each result
 * carries exactly that type's fields.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class TrainingSearchBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as YkbQuestionListBean.DataDTO.
     */
    public static class DataBean extends YkbQuestionListBean.DataDTO {
    }
}
