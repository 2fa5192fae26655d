/*
 * Response wrapper holding the tree's top-level nodes in data.
 */
package com.yf.module_data.home.ai.expert_insight;

import java.io.Serializable;
import java.util.List;

/**
 * The enterprise's department tree; each top-level entry is a department node like its children.
 */
public class DeptTreeBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Adds nothing to ChildrenBean; the nodes under it are typed ChildrenBean, so only the top
     * level uses this type.
     */
    public static class DataBean extends ChildrenBean {
    }
}
