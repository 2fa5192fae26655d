/*
 * Wraps a user's profile as data, beside an int code. StandIn.signIn fills it with Gson from the
 * user/getUserInfo JSON and passes getData() to SpzUtils.putUserInfo, so the field names here are
 * the JSON keys that mapping reads. The beans hold no logic. They apply no defaults beyond Java's
 * (null, 0 and false) and no checks between fields.
 */
package com.yf.module_data.my.user;

import java.io.Serializable;

public class PersonalBean implements Serializable {

    /**
     * Stays null when the reply has no data object. StandIn.signIn passes getData() on without
     * checking it for null.
     */
    private DataBean data;
    /**
     * Held apart from data, and nothing in this class reads it, so the caller decides what a code
     * means.
     */
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The logged-in user as returned by user/getUserInfo. SpzUtils.putUserInfo stores these fields
     * under the same names, but the department's name under "departmentId".
     */
    public static class DataBean implements Serializable {

        /**
         * Every String field below is null when its key is missing from the JSON, while the int
         * and boolean fields fall back to 0 and false. An absent value therefore cannot be told
         * apart from a real 0 or false.
         */
        private String header;
        /**
         * An int. Gson refuses a JSON number outside int range with an exception rather than
         * wrapping it.
         */
        private int id;
        private String name;
        private String nickName;
        private String phone;
        /**
         * A String, not a date type: whatever text the reply carries is kept unparsed.
         */
        private String birthday;
        private String sex;
        private String todayMood;
        private String hospital;
        private String title;
        private String company;
        private String skilledField;
        private String certificationType;
        private String identityType;
        /**
         * Also plain text. Nothing here parses it or compares it with the clock.
         */
        private String userExpire;
        /**
         * Held under its own name here, unlike in SpzUtils (see the note on this class), so code
         * moving the value between the two must map the key by hand.
         */
        private String departmentName;
        private String school;
        private String major;
        private String education;
        private String email;
        /**
         * Text, not a number, even though it names an id. Gson still reads a numeric JSON value
         * into it, as its digits.
         */
        private String enterpriseId;
        private String enterpriseName;
        private String enterpriseAdmin;
        private String enterpriseLogo;
        private int signScore;
        /**
         * An int total whose unit this code does not fix.
         */
        private int totalUsedTime;
        /**
         * Gson matches the field name ishy, not the getter isIshy, so the JSON key must be exactly
         * ishy.
         */
        private boolean ishy;
        /**
         * The JSON key is the field's name, isBirthday. The getter's doubled prefix, isIsBirthday,
         * plays no part in Gson's mapping.
         */
        private boolean isBirthday;
        private boolean hasCustomCategory;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTodayMood() {
            return todayMood;
        }

        public void setTodayMood(String todayMood) {
            this.todayMood = todayMood;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getSkilledField() {
            return skilledField;
        }

        public void setSkilledField(String skilledField) {
            this.skilledField = skilledField;
        }

        public String getCertificationType() {
            return certificationType;
        }

        public void setCertificationType(String certificationType) {
            this.certificationType = certificationType;
        }

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getUserExpire() {
            return userExpire;
        }

        public void setUserExpire(String userExpire) {
            this.userExpire = userExpire;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getEnterpriseAdmin() {
            return enterpriseAdmin;
        }

        public void setEnterpriseAdmin(String enterpriseAdmin) {
            this.enterpriseAdmin = enterpriseAdmin;
        }

        public String getEnterpriseLogo() {
            return enterpriseLogo;
        }

        public void setEnterpriseLogo(String enterpriseLogo) {
            this.enterpriseLogo = enterpriseLogo;
        }

        public int getSignScore() {
            return signScore;
        }

        public void setSignScore(int signScore) {
            this.signScore = signScore;
        }

        public int getTotalUsedTime() {
            return totalUsedTime;
        }

        public void setTotalUsedTime(int totalUsedTime) {
            this.totalUsedTime = totalUsedTime;
        }

        public boolean isIshy() {
            return ishy;
        }

        public void setIshy(boolean ishy) {
            this.ishy = ishy;
        }

        public boolean isIsBirthday() {
            return isBirthday;
        }

        public void setIsBirthday(boolean isBirthday) {
            this.isBirthday = isBirthday;
        }

        public boolean isHasCustomCategory() {
            return hasCustomCategory;
        }

        public void setHasCustomCategory(boolean hasCustomCategory) {
            this.hasCustomCategory = hasCustomCategory;
        }
    }
}
