/*
 * Holds a list whose DataBean adds nothing to WSResponseGuiDeBean, giving this response its own
 * element type with exactly the base class's fields; the list is null when absent.
 */
package com.example.infoxmed_android.bean.selection;

import com.yf.module_data.home.ai.WSResponseGuiDeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Newly published guidelines.
 */
public class TodayLatestGuideBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A guideline.
     */
    public static class DataBean extends WSResponseGuiDeBean {
    }
}
