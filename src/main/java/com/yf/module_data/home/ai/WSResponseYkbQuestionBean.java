package com.yf.module_data.home.ai;

import com.example.infoxmed_android.bean.YkbQuestionListBean;

/**
 * The same entity as YkbQuestionListBean.DataDTO.
 */
public class WSResponseYkbQuestionBean extends YkbQuestionListBean.DataDTO {
}
