/*
 * Holds an identity-information response: a code and message wrapped around one DataBean of
 * personal, workplace, education, ID-document and review fields, with Lombok generating accessors,
 * equals, hashCode and toString.
 */
package com.yf.module_data.my.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class IdentityGetInfoBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    /**
     * DataBean must be Serializable too, since data is a non-transient field and serializing the
     * outer bean would otherwise throw NotSerializableException.
     */
    @Data
    public static class DataBean implements Serializable {
        private int id;
        private int userId;
        private String trueName;
        private int sex;
        private String certificationType;
        private String hospital;
        private String company;
        private int departmentId;
        private String title;
        private String departmentName;
        private String school;
        private String major;
        private String education;
        private long birthday;
        private String certificationNumber;
        /**
         * Declared as Object, like titleImg and licenseImg, so these image fields have no fixed
         * type and readers must check or cast.
         */
        private Object certificationImg;
        private String idCardNumber;
        private String idCardImg;
        private String idCardBackImg;
        private Object titleImg;
        private Object licenseImg;
        private int checkStatus;
        private String checkComment;
        private String checkCommentOther;
        private long createdTime;
        private long modifiedTime;
    }
}
