/*
 * Response whose data is a plain list of integer ids, null until set.
 */
package com.yf.module_data.home.ai.expert_insight;

import java.io.Serializable;
import java.util.List;

public class GetidsBean implements Serializable {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
