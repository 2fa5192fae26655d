/*
 * Carries a list of search elements, each pairing a fullName with a shortName string; the two
 * names are set independently and either may be null.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class SearchElementBean implements Serializable {

    /**
     * setData stores the list it is given as is, with no copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String fullName;
        private String shortName;

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }
}
