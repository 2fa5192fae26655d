/*
 * Wraps a list of video entries that add a selected flag to the WSResponseVideoBean fields, so
 * code can mark entries without keeping a separate set.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseVideoBean;

import java.io.Serializable;
import java.util.List;

public class VideoByMenuIdBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseVideoBean, with the extra fields below.
     */
    public static class DataBean extends WSResponseVideoBean {

        /**
         * Defaults to false and belongs to each entry, so every entry keeps its own flag.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
