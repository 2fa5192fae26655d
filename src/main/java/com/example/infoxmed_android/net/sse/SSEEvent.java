/*
 * Immutable record of one stream item, holding its kind, an optional SSE event name and an
 * optional payload. All three fields are set only through the constructors.
 */
package com.example.infoxmed_android.net.sse;

public class SSEEvent {

    private EventType type;
    /**
     * Set only by the three-argument constructor. SSEClient fills it from event: lines, while
     * ChatSSEClient passes null.
     */
    private String event;
    private String data;

    public SSEEvent(EventType type) {
        this.type = type;
    }

    public SSEEvent(EventType type, String data) {
        this.type = type;
        this.data = data;
    }

    public SSEEvent(EventType type, String event, String data) {
        this.type = type;
        this.event = event;
        this.data = data;
    }

    public EventType getType() {
        return type;
    }

    public String getEvent() {
        return event;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SSEEvent{" +
                "type=" + type +
                ", event='" + event + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * In these files LINKID, CANCEL, END_MESSAGE and ERROR come only from ChatSSEClient.connect.
     * SENT_SUCCESS is emitted by both clients when a body was posted.
     */
    public enum EventType {
        SENT_SUCCESS, // 发送成功
        LINKID,
        OPEN,
        MESSAGE,
        CANCEL,
        END_MESSAGE,
        CLOSED,
        ERROR,
    }
}
