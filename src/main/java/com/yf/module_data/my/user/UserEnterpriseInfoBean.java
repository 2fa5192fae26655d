/*
 * Holds an enterprise-membership response: a code and message wrapped around one DataBean of
 * company, department, role and status fields, with Lombok-generated accessors.
 */
package com.yf.module_data.my.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserEnterpriseInfoBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    /**
     * Implements Serializable so that serializing the outer bean, which holds it in data, does not
     * fail.
     */
    @Data
    public static class DataBean implements Serializable {
        private int roleId;
        private String deptName;
        private long createdTime;
        private String logo;
        private int deptId;
        private int id;
        private String roleName;
        private String enterpriseName;
        private int userId;
        private int deptIsDisabled;
        private int isSale;
        private String phone;
        private int isDisabled;
        private long modifiedTime;
        private String userName;
        private String introduction;
        private int specialIsDisabled;
    }
}
