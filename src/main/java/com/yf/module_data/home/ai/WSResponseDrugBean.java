/*
 * Serializable Lombok @Data drug entry holding an id, form, company name and origin name.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseDrugBean implements Serializable {

    private String form;
    private String company_name;
    private int id;
    private String origin_name;
}
