package com.example.infoxmed_android.manager.list;

import com.example.infoxmed_android.bean.ClinicalCategoryListBean;
import com.example.infoxmed_android.bean.CustomCategoryListBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Marks which clinical subjects the user has already subscribed to.
 */
public class DataTagger {

    /**
     * Sets "selected" on every subject of the full list whose id is among the user's subjects
     * (and clears it on the others); returns the same list.
     */
    public static List<ClinicalCategoryListBean.DataBean> tagData(List<ClinicalCategoryListBean.DataBean> all,
                                                                  List<CustomCategoryListBean.DataBean> subscribed) {
        Set<Integer> ids = new HashSet<>();
        if (subscribed != null) {
            for (CustomCategoryListBean.DataBean item : subscribed) {
                ids.add(item.getId());
            }
        }
        for (ClinicalCategoryListBean.DataBean group : all) {
            if (group.getSubList() == null) {
                continue;
            }
            for (ClinicalCategoryListBean.DataBean.SubListBean subject : group.getSubList()) {
                subject.setSelected(ids.contains(subject.getId()));
            }
        }
        return all;
    }
}
