/*
 * Holds a list of DataBean folders, each with a folderName and a click flag kept beside the name.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class FolderListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String folderName;
        /**
         * click is a plain boolean, false until set. Nothing here clears it on other entries, so
         * several can be true at once.
         */
        private boolean click;

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
