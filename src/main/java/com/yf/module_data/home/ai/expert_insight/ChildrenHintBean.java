/*
 * Small value for the path row: id and label are fixed by the constructor, and only select can
 * change afterwards.
 */
package com.yf.module_data.home.ai.expert_insight;

/**
 * One step of the chosen department path shown above the tree: the department's id and name, and
 * whether it is the selected (last, leaf) step.
 */
public class ChildrenHintBean {

    private int id;
    private String label;
    private boolean select;

    public ChildrenHintBean(int id, String label, boolean select) {
        this.id = id;
        this.label = label;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The only setter, so marking another step as selected means clearing this one separately.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
