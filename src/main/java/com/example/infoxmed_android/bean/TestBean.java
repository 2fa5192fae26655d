/*
 * Models a response carrying a list of labelled nodes, each with a nested tree of children.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TestBean implements Serializable {

    private String msg;
    private int code;
    private List<DataBean> data;


    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String label;
        private List<ChildrenBean> children;


        @Data
        public static class ChildrenBean implements Serializable {

            private int id;
            private String label;
            private List<ChildrenBean> children;


        }
    }
}
