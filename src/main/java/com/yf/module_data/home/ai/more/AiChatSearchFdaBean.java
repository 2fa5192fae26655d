/*
 * Holds one response as an int code, a String msg and a list of DataBean records, each record a
 * flat set of String, int and long fields. Lombok's @Data supplies the getters, equals, hashCode
 * and toString, and the hand-written setters take the place of the ones it would generate, since
 * Lombok skips a method that already exists. Both classes are Serializable, so a whole response,
 * list included, can go through Java serialization.
 */
package com.yf.module_data.home.ai.more;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode include the data list, so two responses match only when their
 * lists match element by element under DataBean's own generated equals.
 */
@Data
public class AiChatSearchFdaBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called, because no empty list is created here, so callers that
     * loop over it must handle null.
     */
    private List<DataBean> data;


    /**
     * Must be Serializable too, because serializing the outer object also writes every element of
     * the data list.
     */
    @Data

    public static class DataBean implements Serializable{

        private int id;
        private String name;
        private String subName;
        private String applyNum;
        private String proNum;
        private String applyType;
        private String activeIngredient;
        private String dosageForm;
        private String specification;
        private String rld;
        private String rs;
        /**
         * Both approval dates are kept as plain text, unlike createdTime and modifiedTime, which
         * are longs, and nothing here parses or checks their format.
         */
        private String provisionalApprovalDate;
        private String proNumApproDate;
        private String applicant;
        private String marketState;
        /**
         * An unset long reads as 0, which cannot be told apart from an explicit zero.
         */
        private long createdTime;
        private long modifiedTime;

        public void setActiveIngredient(String activeIngredient) {
            this.activeIngredient = activeIngredient;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public void setApplyNum(String applyNum) {
            this.applyNum = applyNum;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }


        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMarketState(String marketState) {
            this.marketState = marketState;
        }

        public void setModifiedTime(long modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProNum(String proNum) {
            this.proNum = proNum;
        }

        public void setProNumApproDate(String proNumApproDate) {
            this.proNumApproDate = proNumApproDate;
        }

        public void setProvisionalApprovalDate(String provisionalApprovalDate) {
            this.provisionalApprovalDate = provisionalApprovalDate;
        }

        public void setRld(String rld) {
            this.rld = rld;
        }

        public void setRs(String rs) {
            this.rs = rs;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }
    }

    /**
     * Each setter stores its argument as given with no checks, so a null msg or null list is
     * accepted.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
