package com.example.infoxmed_android.bean.home;

import lombok.Data;

//记录搜索历史的内容
@Data
public class AdvancedSearchHistorySearchBean {

    //首页高级检索，主题文本---之前检索内容
    private String content;
    //关键词-之前检索关键词
    private String keyWords;

}
