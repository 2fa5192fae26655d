/*
 * Mutable chat message holder with Lombok-generated accessors; content and attachment are typed
 * Object, so callers must cast them.
 */
package com.yf.module_data.home.ai;

import lombok.Data;

@Data
public class NewAiChartMessageBean {

    private int functionId;
    /**
     * For boolean fields named with is, Lombok generates isShowTitle() and setShowTitle(boolean).
     */
    private boolean isShowTitle = false;
    private String messageId;
    private int functionType;
    private int messageType;
    private String ts;
    private String title;
    private String headUrl;
    private Object content;
    private Object attachment;
    private int userId;
    private int isNew;
    private boolean isClickable;
    private boolean isStop;
}
