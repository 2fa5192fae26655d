/*
 * Carries a list of entries, each holding an int id and an association string, which matches
 * GuidelineJiGouBean field for field.
 */
package com.example.infoxmed_android.bean.home;

import java.io.Serializable;
import java.util.List;

public class GuidelineJiGouSearchBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A distinct type that shares only Serializable with the other bean, so converting from that
     * bean means copying id and association by hand.
     */
    public static class DataBean implements Serializable {

        private String association;
        private int id;

        public String getAssociation() {
            return association;
        }

        public void setAssociation(String association) {
            this.association = association;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
