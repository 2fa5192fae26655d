/*
 * Holds one record of health content as plain fields: two int keys, a long list of optional text
 * sections whose own comments cover disease facts, nursing, infant growth, vaccination and
 * feeding, and two long timestamps. The class has no logic of its own. Lombok generates its
 * accessors, and implementing Serializable lets whole instances pass through Java object
 * serialization as long as every field stays serializable. Each section is an independent String,
 * so any subset may be filled.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates a getter and setter for each field, equals and hashCode over all fields, and a
 * toString. Because no field is final, the generated constructor takes no arguments. Unset String
 * fields stay null, while the int and long fields stay 0. Adding a field therefore also changes
 * equality and the printed form.
 */
@Data
public class WSResponseDiseaseBean implements Serializable {

    /**
     * id
     */
    private int id;

    /**
     * This is a primitive int, so a record that never sets it reads as 0. A caller cannot tell
     * that apart from an explicit 0. Switching to Integer would be needed to represent an absent
     * value.
     */
    private int departId;

    /**
     * 疾病名称
     */
    private String diseaseName;

    /**
     * 概述
     */
    private String overview;

    /**
     * 临床表现
     */
    private String clinicalManif;

    /**
     * 并发症
     */
    private String complication;

    /**
     * 流行病学
     */
    private String epidemiology;

    /**
     * 辅助检查
     */
    private String examination;

    /**
     * 常规治疗
     */
    private String treatment;

    /**
     * 病因
     */
    private String cause;

    /**
     * 诊断
     */
    private String diagnosis;

    /**
     * 鉴别诊断
     */
    private String differDiag;

    /**
     * 预防
     */
    private String prevention;

    /**
     * 预后
     */
    private String prognosis;

    /**
     * 护理主要问题
     */
    private String mainNursingIssues;

    /**
     * 护理措施
     */
    private String nursingMeasures;

    /**
     * 健康教育
     */
    private String healthEducation;

    /**
     * 危害
     */
    private String harm;

    /**
     *  分类
     */
    private String classification;

    /**
     * 护理
     */
    private String nursing;

    /**
     * 自我调节
     */
    private String selfRegulation;

    /**
     * 病理
     */
    private String pathology;

    /**
     * 类型
     */
    private String type;

    /**
     * 治疗原则
     */
    private String treatmentPrinciples;

    /**
     * 目的
     */
     private String purpose;

    /**
     * 用具
     */
    private String utilities;

    /**
     * 方式手法
     */
    private String methodOfOperation;

    /**
     * 发病机制
     */
    private String pathogenesis;

    /**
     * 参考文献
     */
    private String references;

    /**
     * 注意事项
     */
    private String precautions;

    /**
     * 饮食原则
     */
    private String dietaryPrinciples;

    /**
     * 临床意义
     */
    private String clinicalSignificance;

    /**
     * 宝宝月龄
     */
    private String babyMonthAge;

    /**
     * 头围
     */
    private String headCircumference;

    /**
     * 身高
     */
    private String height;

    /**
     * 体重
     */
    private String bodyWeight;

    /**
     * 接种提醒
     */
    private String vaccineReminder;

    /**
     * 接种注意事项
     */
    private String precautionsForVaccination;

    /**
     *  育儿要点
     */
    private String parentingPoints;
    /**
     * 喂养方式
     */
    private String feedingMethod;

    /**
     * 喂养注意事项
     */
    private String precautionsForFeeding;

    /**
     * 护理事项
     */
    private String takeCareOf;

    /**
     * 运动
     */
    private String movement;

    /**
     * 智力
     */
    private String intelligent;

    /**
     * 温馨提示
     */
    private String reminder;

    /**
     * 参考来源
     */
    private String reference;

    /**
     * 喂养概述
     */
    private String feedingOverview;

    /**
     * 食物加工
     */
    private String foodProcessing;

    /**
     * 饮食习惯
     */
    private String eatingHabits;

    /**
     * 创建时间
     */
    private long createAt;

    /**
     * 更新时间
     */
    private long updateAt;
}
