/*
 * Holds one drug market-approval record as plain fields. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, and Serializable lets instances travel as serialized
 * objects.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseDrugMarketBean implements Serializable {
    private int id;
    //    批准文号 准字号
    private String approvalNumber;
    //    产品名称
    private String productName;
    //    英文名称
    private String englishName;
    //    商标
    private String marketName;
    //    剂型
    private String dosageForm;
    //    规格
    private String specification;
    //    上市许可持有人
    private String marketingAuthorization;
    //    生产单位
    private String productionUnit;
    //    生产地址
    private String productionAddress;
    //    产品类别
    private String productCategory;
    //    批准日期
    private String approvalDate;
//    原批准文号
    private String originalApprovalNumber;
    private String drugCode;
    private String remarkDrugCode;
    /**
     * Kept as a long number, while approvalDate above is kept as a String.
     */
    private long createdTime;
}
