/*
 * Serializable holder for one drug record with only String and int fields and no logic of its own.
 * Lombok @Data generates getters, setters, equals, hashCode and toString from these fields, so
 * adding or removing a field changes all of them.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseNewDrugsWorldwide implements Serializable {
    /**
     * Primitive int, so it reads 0 rather than null when never set.
     */
    private int id;
    private String drugId;
    private String drugName;
    private String drugcomp;
    private String highstatGlobal;
    private String highstatCn;
    private String indicati;
    private String pro;
    private String targetName;
    private String highstatFo;
    private String targetid;
    private String genename;
    private String targtype;
    private String function;
    private String bioclass;
    private String gdate;
    private String cdate;
    private String fdate;
    private String pdate;
}
