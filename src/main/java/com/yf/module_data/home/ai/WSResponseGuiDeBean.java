/*
 * Holds one guideline document, with Chinese and English titles and abstracts, as a serializable
 * Lombok @Data bean.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseGuiDeBean implements Serializable {
    private int id;
    private int pmid;
    private String keshi;
    private String ejks;
    private String titleCn;
    private String titleEn;
    private int framerId;
    private String framer;
    private String provenance;
    private String docAbstract;
    private String docAbstractZh;
    private String qiniuUrl;
    private int status;
    private long docPublishTime;
    /**
     * Because these boolean fields start with "is", Lombok names their accessors isClick() and
     * setClick().
     */
    private boolean isClick;
    private boolean isSelected;
}
