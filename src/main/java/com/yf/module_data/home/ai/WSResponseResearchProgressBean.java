/*
 * Serializable holder for one research-progress entry, with Lombok @Data generating its accessors
 * and equality methods.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseResearchProgressBean implements Serializable {
    private int id;
    private String title;
    private String content;
    /**
     * Kept as a long, so values beyond int range fit.
     */
    private long publishTime;
    private String researchTitle;
    private String cover;
    private int documentId;

}
