/*
 * Holds a code and msg plus a DataBean holding an ObjBean (token and showTrialVipTips), a list of
 * ListBean entries (enterprise id, admin value and name) and an int type. All nested classes are
 * Serializable, which Java serialization of the outer object needs, since it walks every
 * non-transient field. Nothing here decides which part is filled, so readers must check obj and
 * list for null.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class LoginBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until setObj runs; token and showTrialVipTips live here in the same shape as
         * IoginByEnterpriseBean.DataBean, but the two types are unrelated, so one cannot be
         * assigned to the other.
         */
        private DataBean.ObjBean obj;
        /**
         * Null when never set, which differs from an empty list, so callers iterating getList()
         * must check for null first.
         */
        private List<DataBean.ListBean> list;
        private int type;

        public DataBean.ObjBean getObj() {
            return obj;
        }

        public void setObj(DataBean.ObjBean obj) {
            this.obj = obj;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<DataBean.ListBean> list) {
            this.list = list;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class ListBean implements Serializable {

            private int enterpriseId;
            /**
             * An int rather than a boolean, so its meaning lies in the numbers the caller compares
             * it with; it reads 0 when unset.
             */
            private int enterpriseAdmin;
            private String enterpriseName;

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public int getEnterpriseAdmin() {
                return enterpriseAdmin;
            }

            public void setEnterpriseAdmin(int enterpriseAdmin) {
                this.enterpriseAdmin = enterpriseAdmin;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }
        }

        public static class ObjBean implements Serializable {

            private String token;
            private boolean showTrialVipTips;

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public boolean isShowTrialVipTips() {
                return showTrialVipTips;
            }

            public void setShowTrialVipTips(boolean showTrialVipTips) {
                this.showTrialVipTips = showTrialVipTips;
            }
        }
    }
}
