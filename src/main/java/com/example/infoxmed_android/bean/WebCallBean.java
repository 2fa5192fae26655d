/*
 * Carries a function id, a callback name and an untyped data payload, with @Data accessors.
 */
package com.example.infoxmed_android.bean;

import lombok.Data;

@Data
public class WebCallBean {
    /**
     * 方法id
     */
    private int functionId;

    /**
     * 回调函数
     */
    private String callbackName;

    /**
     * 数据
     */
    private Object data;
}
