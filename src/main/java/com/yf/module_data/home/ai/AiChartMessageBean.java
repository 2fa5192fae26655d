/*
 * Lombok-generated, serializable data holder for one AI chat message; content and attachment are
 * typed Object, so they can hold any payload.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class AiChartMessageBean implements Serializable {

    private int functionId;
    private String linkId;
    private String messageId;
    private int functionType;
    private int messageType;
    private String ts;
    private String title;
    private String headUrl;
    private String contentTitle;
    private Object content;
    private String reasoningContent;
    private Object attachment;
    private int userId;
    private int isNew;
    /**
     * Lombok drops the "is" prefix from boolean field names, so these flags are read through
     * isClickable(), isHistory() and isStop() and written through setClickable() and similar
     * setters.
     */
    private boolean isClickable;
    private boolean isHistory = false;
    private boolean isStop = false;
    private int typeButton = 0;
    private String likeOrDislikeId;
}
