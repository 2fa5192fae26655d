package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Category list response; data holds one entry per named group, each with its own subList.
 */
@Data
public class OperationVideoCategoryBean implements Serializable {


    /**
     * code : 200
     * msg : 操作成功
     * data : [{"name":"热门视频","subList":[{"id":3,"firstEn":"Cell Biology and Biophysics","firstZh":"细胞生物学","secondEn":"Activation Kinetics","secondZh":"化石复苏"},{"id":4,"firstEn":"Cell Biology and Biophysics","firstZh":"细胞生物学","secondEn":"Actomyosin Contractility","secondZh":"肌动球蛋白"}]},{"name":"微藻","subList":[{"id":3,"firstEn":"Cell Biology and Biophysics","firstZh":"细胞生物学","secondEn":"Activation Kinetics","secondZh":"化石复苏"},{"id":4,"firstEn":"Cell Biology and Biophysics","firstZh":"细胞生物学","secondEn":"Actomyosin Contractility","secondZh":"肌动球蛋白"},{"id":9,"firstEn":"Adaptation","firstZh":"适应","secondEn":"试试水","secondZh":"试试水"}]},{"name":"草缸水草","subList":[{"id":3,"firstEn":"Cell Biology and Biophysics","firstZh":"细胞生物学","secondEn":"Activation Kinetics","secondZh":"化石复苏"},{"id":9,"firstEn":"Adaptation","firstZh":"适应","secondEn":"试试水","secondZh":"试试水"}]},{"name":"草缸鱼类","subList":[{"id":3,"firstEn":"Cell Biology and Biophysics","firstZh":"细胞生物学","secondEn":"Activation Kinetics","secondZh":"化石复苏"},{"id":9,"firstEn":"Adaptation","firstZh":"适应","secondEn":"试试水","secondZh":"试试水"}]}]
     */

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * The same sub-entry id can appear under several groups, as id 3 does in every sample group.
     */
    @Data
    public static class DataBean implements Serializable{
        /**
         * name : 热门视频
         * subList : [{"id":3,"firstEn":"Cell Biology and Biophysics","firstZh":"细胞生物学","secondEn":"Activation Kinetics","secondZh":"化石复苏"},{"id":4,"firstEn":"Cell Biology and Biophysics","firstZh":"细胞生物学","secondEn":"Actomyosin Contractility","secondZh":"肌动球蛋白"}]
         */

        private String name;
        /**
         * Ordered list of sub-entries; may be empty or absent when a group has none.
         */
        private List<SubListBean> subList;
        @Data
        public static class SubListBean implements Serializable{
            /**
             * id : 3
             * firstEn : Cell Biology and Biophysics
             * firstZh : 细胞生物学
             * secondEn : Activation Kinetics
             * secondZh : 化石复苏
             */

            private int id;
            private String firstEn;
            private String firstZh;
            private String secondEn;
            private String secondZh;
            /**
             * Absent from the JSON, so deserialization leaves it false; it carries only
             * client-side selection state.
             */
            private boolean isSelect;
        }
    }
}
