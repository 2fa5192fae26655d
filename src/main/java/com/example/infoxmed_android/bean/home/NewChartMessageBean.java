/*
 * Holds one chat message event with its ids, creation time and answer text, with Lombok @Data
 * generating its accessors, equals, hashCode and toString.
 */
package com.example.infoxmed_android.bean.home;

import lombok.Data;

@Data
public class NewChartMessageBean {

    private String event;
    private String conversationId;
    private String messageId;
    private long createdAt;
    private String taskId;
    private String id;
    private String answer;

    public NewChartMessageBean(String event, String conversationId, String messageId, long createdAt, String taskId, String id, String answer) {
        this.event = event;
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.createdAt = createdAt;
        this.taskId = taskId;
        this.id = id;
        this.answer = answer;
    }
}
