/*
 * Recursive tree node: children has the same type, so one bean nests to any depth, and code
 * walking it recurses through getChildren.
 */
package com.yf.module_data.home.ai.expert_insight;

import java.io.Serializable;
import java.util.List;

/**
 * A department node of the department tree: its id, name (label) and sub-departments.
 */
public class ChildrenBean implements Serializable {

    private int id;
    private String label;
    /**
     * null until set, so a walk must check it before descending.
     */
    private List<ChildrenBean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }
}
