/*
 * Wraps a list whose DataBean adds nothing to WSResponseGuiDeBean, so each entry exposes exactly
 * that class's fields under a type local to this response.
 */
package com.example.infoxmed_android.bean.my;

import com.yf.module_data.home.ai.WSResponseGuiDeBean;

import java.io.Serializable;
import java.util.List;

public class GuiDeListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseGuiDeBean.
     */
    public static class DataBean extends WSResponseGuiDeBean {
    }
}
