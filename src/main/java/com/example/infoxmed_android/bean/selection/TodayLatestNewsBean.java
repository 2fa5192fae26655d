/*
 * Holds a list whose DataBean adds nothing to AiChatSearchNewsMoreBean.DataBean, so each item has
 * exactly that type's fields; the list is null when absent.
 */
package com.example.infoxmed_android.bean.selection;

import com.yf.module_data.home.ai.more.AiChatSearchNewsMoreBean;

import java.io.Serializable;
import java.util.List;

/**
 * Latest news.
 */
public class TodayLatestNewsBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A news article.
     */
    public static class DataBean extends AiChatSearchNewsMoreBean.DataBean {
    }
}
