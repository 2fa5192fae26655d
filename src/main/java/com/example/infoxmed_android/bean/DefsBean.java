/*
 * Serializable response whose single data object splits entries into a def list and a notDef list.
 * Entries in both lists share one shape: name, type, enName, canDelete, id and isDefault.
 * NotDefBean only subclasses DefBean, so code can handle both lists as DefBean. The outer class
 * only wraps that data object, which is null until set.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class DefsBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each list is independent and is null until set. Nothing here keeps an entry out of both
         * lists.
         */
        private List<DataBean.DefBean> def;
        private List<DataBean.NotDefBean> notDef;

        public List<DataBean.DefBean> getDef() {
            return def;
        }

        public void setDef(List<DataBean.DefBean> def) {
            this.def = def;
        }

        public List<DataBean.NotDefBean> getNotDef() {
            return notDef;
        }

        public void setNotDef(List<DataBean.NotDefBean> notDef) {
            this.notDef = notDef;
        }

        public static class DefBean implements Serializable {

            private String name;
            private String type;
            private String enName;
            /**
             * A String, not a boolean, so callers have to compare text to read it. null means it
             * was never set.
             */
            private String canDelete;
            private int id;
            /**
             * Also a String, read through getIsDefault instead of an is-style getter, so it is not
             * treated as a boolean property.
             */
            private String isDefault;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getEnName() {
                return enName;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public String getCanDelete() {
                return canDelete;
            }

            public void setCanDelete(String canDelete) {
                this.canDelete = canDelete;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }
        }

        /**
         * The same entity as DefBean.
         */
        public static class NotDefBean extends DefBean {
        }
    }
}
