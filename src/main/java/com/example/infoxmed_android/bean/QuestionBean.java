/*
 * Wraps a list of WSResponseQuickExerciseBean items. DataBean adds no fields, so it is only a
 * local type name for them, and the list is null until setData runs.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseQuickExerciseBean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseQuickExerciseBean.
     */
    public static class DataBean extends WSResponseQuickExerciseBean {
    }
}
