/*
 * Holds a list of DataBean profiles, each a flat set of text fields (name, title, hospital,
 * department, header, introduce, education, honor, certificate and two advantage texts) plus an
 * int id. The outer object and each entry are Serializable, and nothing here links or checks
 * fields against one another.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class MasterListBean implements Serializable {

    /**
     * Null until setData runs; an empty list and a missing list are different states that callers
     * must both handle.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String introduce;
        private String department;
        private String hospital;
        private String certificate;
        /**
         * clinicAdvantage and researchAdvantage are separate strings, and each may be null on its
         * own, since no constructor or setter fills defaults.
         */
        private String clinicAdvantage;
        private String education;
        private String honor;
        /**
         * The only numeric field; it reads 0 when never set, so 0 is not a reliable sign of a real
         * entry.
         */
        private int id;
        private String researchAdvantage;
        /**
         * Stored as plain text; nothing here loads or formats header, which is left to the code
         * that reads it.
         */
        private String header;
        private String name;
        private String title;

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getClinicAdvantage() {
            return clinicAdvantage;
        }

        public void setClinicAdvantage(String clinicAdvantage) {
            this.clinicAdvantage = clinicAdvantage;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getHonor() {
            return honor;
        }

        public void setHonor(String honor) {
            this.honor = honor;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getResearchAdvantage() {
            return researchAdvantage;
        }

        public void setResearchAdvantage(String researchAdvantage) {
            this.researchAdvantage = researchAdvantage;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
