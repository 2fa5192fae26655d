/*
 * Groups a list of chat history entries under a title string. The constructor keeps the given list
 * reference rather than copying it.
 */
package com.example.infoxmed_android.bean.home.ai;

import com.yf.module_data.home.ai.ChatHistoryListBean;

import java.util.List;

import lombok.Data;

@Data
public class ChatHistoryBean {
    private String title;
    private List<ChatHistoryListBean.DataBean> dataBeans;

    public ChatHistoryBean(String title, List<ChatHistoryListBean.DataBean> childItems) {
        this.dataBeans = childItems;
        this.title = title;
    }
}
