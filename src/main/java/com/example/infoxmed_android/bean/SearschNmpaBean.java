/*
 * Wraps a list of entries that extend WSResponseDrugMarketBean with two more strings, productNameC
 * and registrationNumber, so one entry works both with code that expects the parent type and with
 * code that reads these fields.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseDrugMarketBean;

import java.io.Serializable;
import java.util.List;

public class SearschNmpaBean implements Serializable {

    /**
     * Null when never set; the list given to setData is stored by reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same entity as WSResponseDrugMarketBean, with the extra fields below.
     */
    public static class DataBean extends WSResponseDrugMarketBean {

        /**
         * Both extra strings start null and are set independently of the inherited fields.
         */
        private String productNameC;
        private String registrationNumber;

        public String getProductNameC() {
            return productNameC;
        }

        public void setProductNameC(String productNameC) {
            this.productNameC = productNameC;
        }

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public void setRegistrationNumber(String registrationNumber) {
            this.registrationNumber = registrationNumber;
        }
    }
}
