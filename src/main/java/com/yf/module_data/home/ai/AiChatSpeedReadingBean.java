/*
 * Pairs a piece of text with the id of the document it belongs to.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

/**
 * 快速阅读
 */
@Data
public class AiChatSpeedReadingBean implements Serializable {
    private String text;
    private int documentId;

    public AiChatSpeedReadingBean(String text, int documentId) {
        this.text = text;
        this.documentId = documentId;
    }
}
