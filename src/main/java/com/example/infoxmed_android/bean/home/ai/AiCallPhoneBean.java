/*
 * Pairs a message text with a flag marking whether it is an answer; Lombok generates accessors.
 */
package com.example.infoxmed_android.bean.home.ai;

import lombok.Data;

@Data
public class AiCallPhoneBean {
    private String content;
    private boolean isAnswer;

    public AiCallPhoneBean(String content, boolean isAnswer) {
        this.content = content;
        this.isAnswer = isAnswer;
    }
}
