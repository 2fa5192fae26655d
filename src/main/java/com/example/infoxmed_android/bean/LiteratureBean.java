/*
 * Holds a code and a list of DataBean entries, where DataBean extends WSResponseLiteratureBean
 * with an int letMeSelect and a public clone.
 */
package com.example.infoxmed_android.bean;

import com.yf.module_data.home.ai.WSResponseLiteratureBean;

import java.io.Serializable;
import java.util.List;

public class LiteratureBean implements Serializable {

    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The same entity as WSResponseLiteratureBean, with the extra fields below.
     */
    public static class DataBean extends WSResponseLiteratureBean implements Cloneable {

        /**
         * Reads 0 until setLetMeSelect is called.
         */
        private int letMeSelect;

        public int getLetMeSelect() {
            return letMeSelect;
        }

        public void setLetMeSelect(int letMeSelect) {
            this.letMeSelect = letMeSelect;
        }

        /**
         * A copy of this document with the same field values, so selection lists can hold their own
         * entries.
         */
        @Override
        public DataBean clone() {
            // The catch turns the checked CloneNotSupportedException into an AssertionError, so
            // callers need no try block; DataBean implements Cloneable, which Object.clone
            // requires before it copies.
            try {
                return (DataBean) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
