/*
 * Carries one message's fields through Lombok accessors, with content and attachment typed as
 * Object so that callers must check or cast them.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseBean implements Serializable {
    private String linkId;
    private String sessionId;
    private int functionId;
    private int messageType;
    private long ts;
    private Object content;
    private String reasoningContent;
    private Object attachment;
}
