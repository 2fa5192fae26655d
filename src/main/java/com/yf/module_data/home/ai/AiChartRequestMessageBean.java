/*
 * Holds an outgoing chat message whose type starts at 5.
 */
package com.yf.module_data.home.ai;

public class AiChartRequestMessageBean {


    /**
     * 消息类型
     */
    private int type = 5;

    /**
     * 消息内容
     */
    private String message;

    /**
     * 消息创建时间戳
     */
    private long createdTime;

    /**
     * The timestamp is taken when the object is built, in milliseconds since the epoch, not when
     * it is sent.
     */
    public AiChartRequestMessageBean(String message) {
        this.message = message;
        this.createdTime = System.currentTimeMillis();
    }
}
