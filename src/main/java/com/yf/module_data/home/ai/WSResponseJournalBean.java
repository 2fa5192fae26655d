/*
 * Holds one journal record as plain private fields; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, and Serializable lets whole instances go through Java
 * serialization.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description:  智探——期刊
 */
@Data
public class WSResponseJournalBean implements Serializable {

    private int id;
    private int menuId;
    private String shortName;
    private String fullName;
    private String fullCname;
    private String issn;
    private String eissn;
    private float importFactor;
    private String tags;
    private String cover;
    /**
     * Counts such as this and updateCount are strings, unlike the float importFactor, so any
     * numeric use has to parse them first.
     */
    private String yearsCount;
    private boolean isClick;
    private String jcrArea;
    private String hitRate;
    private String auditCycle;// 审稿周期
    private String chinesePublishVol;

    private String firstSubject;
    private String secondSubject;
    private String indexTrend;
    private boolean isHead;

    private String updateCount;

}
