/*
 * Holds a two-level tree: a status code, then a list of named groups, each with a list of
 * ChildrenBean leaves. Each leaf carries a first name, an int id and a string type. Walking the
 * tree takes getData, then getChildren on each group, and either list may be null.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class PharmacopoeiaBean implements Serializable {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String name;
        /**
         * children may be null or empty for a group, so a group can exist with no leaves.
         */
        private List<DataBean.ChildrenBean> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean.ChildrenBean> children) {
            this.children = children;
        }

        /**
         * ChildrenBean has no link back to its parent group. The group is known only from where
         * the item sits in the tree.
         */
        public static class ChildrenBean implements Serializable {

            private String firstName;
            private int id;
            private String type;

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
