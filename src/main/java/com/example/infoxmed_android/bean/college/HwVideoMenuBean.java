/*
 * Holds a response of a code, a message and first-level video categories, each with its
 * second-level subList; Lombok @Data writes the accessors and all three classes are Serializable
 * so the nested tree serializes together.
 */
package com.example.infoxmed_android.bean.college;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 视频二级菜单java类
 */
@Data
public class HwVideoMenuBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        private String firstCategoryShow;
        private String firstCategoryShowConte;
        /**
         * Lombok names this field's accessors isSub() and setSub().
         */
        private boolean isSub;
        private boolean selected;
        private List<SubListBean> subList;

        @Data
        public static class SubListBean implements Serializable {

            private int id;
            private String firstCategory;
            private String secondCategory;
            private int isOld;
            private int order;
            private int state;
            private boolean selected;
        }
    }
}
