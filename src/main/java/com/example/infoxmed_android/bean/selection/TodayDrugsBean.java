/*
 * Holds a response whose drugs are nested one level deep, first data and then subList, each drug a
 * WSResponseDrugBean with an added indication text. TodayBean stores the subList items directly.
 */
package com.example.infoxmed_android.bean.selection;

import com.yf.module_data.home.ai.WSResponseDrugBean;

import java.io.Serializable;
import java.util.List;

/**
 * Today's drugs; the drugs themselves are in data.subList.
 */
public class TodayDrugsBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when absent, so iterate only after checking both it and data.
         */
        private List<SubListBean> subList;

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * A drug with its indication.
         */
        public static class SubListBean extends WSResponseDrugBean {

            /**
             * The only field this subclass adds; everything else comes from WSResponseDrugBean.
             */
            private String indication;

            public String getIndication() {
                return indication;
            }

            public void setIndication(String indication) {
                this.indication = indication;
            }
        }
    }
}
