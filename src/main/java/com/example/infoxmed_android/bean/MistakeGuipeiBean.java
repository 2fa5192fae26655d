/*
 * Holds a tree of named nodes five levels deep: DataBean holds a list of ChildBeanXXX, each
 * holding a list of ChildBeanXX, each holding a list of ChildBeanX, each holding one ChildBean
 * leaf with ykbMenuId and ykbMenuLevel4. ChildBeanXX and ChildBeanX also carry an int
 * userErrorCount. Every level is Serializable, so serializing the root walks the whole tree.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class MistakeGuipeiBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each nested type is referred to by its full path from DataBean, so moving a class out of
         * this nesting means updating every such reference.
         */
        private List<DataBean.ChildBeanXXX> child;
        private String name;

        public List<DataBean.ChildBeanXXX> getChild() {
            return child;
        }

        public void setChild(List<DataBean.ChildBeanXXX> child) {
            this.child = child;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ChildBeanXXX implements Serializable {

            /**
             * A name-only level with no count field, only its own name and the list below.
             */
            private List<DataBean.ChildBeanXXX.ChildBeanXX> child;
            private String name;

            public List<DataBean.ChildBeanXXX.ChildBeanXX> getChild() {
                return child;
            }

            public void setChild(List<DataBean.ChildBeanXXX.ChildBeanXX> child) {
                this.child = child;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class ChildBeanXX implements Serializable {

                /**
                 * userErrorCount is held on each ChildBeanXX and again on each ChildBeanX beneath
                 * it, with no code here summing children into parents, so the two values can
                 * disagree; each reads 0 when unset.
                 */
                private int userErrorCount;
                private String name;
                /**
                 * Null until setChild runs, so a walk from the root must check each child list for
                 * null before iterating.
                 */
                private List<DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX> child;

                public int getUserErrorCount() {
                    return userErrorCount;
                }

                public void setUserErrorCount(int userErrorCount) {
                    this.userErrorCount = userErrorCount;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX> getChild() {
                    return child;
                }

                public void setChild(List<DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX> child) {
                    this.child = child;
                }

                public static class ChildBeanX implements Serializable {

                    /**
                     * Unlike the levels above, this child is a single object, not a list, so each
                     * ChildBeanX ends in at most one leaf.
                     */
                    private DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean child;
                    private int userErrorCount;
                    private String name;

                    public DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean getChild() {
                        return child;
                    }

                    public void setChild(DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean child) {
                        this.child = child;
                    }

                    public int getUserErrorCount() {
                        return userErrorCount;
                    }

                    public void setUserErrorCount(int userErrorCount) {
                        this.userErrorCount = userErrorCount;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public static class ChildBean implements Serializable {

                        /**
                         * The leaf shares the ykbMenuId and ykbMenuLevel4 names with
                         * LastExerciseInfoBean.DataDTO, but the types are unrelated, so values
                         * must be copied field by field.
                         */
                        private int ykbMenuId;
                        private String ykbMenuLevel4;

                        public int getYkbMenuId() {
                            return ykbMenuId;
                        }

                        public void setYkbMenuId(int ykbMenuId) {
                            this.ykbMenuId = ykbMenuId;
                        }

                        public String getYkbMenuLevel4() {
                            return ykbMenuLevel4;
                        }

                        public void setYkbMenuLevel4(String ykbMenuLevel4) {
                            this.ykbMenuLevel4 = ykbMenuLevel4;
                        }
                    }
                }
            }
        }
    }
}
