/*
 * Reuses the disease list's rows, paging and click handling, and changes only the title: getTitle
 * passes each name with the current search words to SearchHighlightUtile. setkeyWords redraws
 * every row, so rows already on screen pick up new words at once.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;

import com.example.infoxmed_android.bean.DiseaseListBean;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.List;

/**
 * 疾病搜索结果：与疾病列表相同，标题中的搜索词高亮
 */
public class EncuclopSecondLevelSearchAdapter extends EncuclopSecondLevelAdapter {
    private String keyWords;

    public EncuclopSecondLevelSearchAdapter(Context context, List<DiseaseListBean.DataBean> data2) {
        super(context, data2);
    }

    public void setkeyWords(String keyWords) {
        this.keyWords = keyWords;
        notifyDataSetChanged();
    }

    @Override
    protected CharSequence getTitle(String diseaseName) {
        return SearchHighlightUtile.getHighLightSs(diseaseName, keyWords);
    }
}
