/*
 * Holds one medicine record as a plain serializable bean; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString from these fields.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseMedicinesBean implements Serializable {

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
     * Approval dates stay raw strings, with no parsing or format check.
     */
    private String provisionalApprovalDate;
    private String proNumApproDate;
    private String applicant;
    private String marketState;
    /**
     * These are primitive longs, so they read 0 when never set.
     */
    private long createdTime;
    private long modifiedTime;
}
