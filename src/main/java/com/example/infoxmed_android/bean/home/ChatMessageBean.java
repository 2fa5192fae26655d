/*
 * Chat message whose type code selects which of three payloads applies: text, image URL or audio
 * URL. The five constructor-set fields are final and read only through getters.
 */
package com.example.infoxmed_android.bean.home;

// 消息实体类
 public class ChatMessageBean {
    private final int type; // 消息类型（0.文本，1.图片，2.语音）
    private final String id;
    private final String text; // 文本内容（仅文本消息有效）
    private final String imageUrl; // 图片Url（仅图片消息有效）
    private final String audioUrl; // 语音Url（仅语音消息有效）

    /**
     * Values for the type field. The constructor does not check type against them, so any int is
     * stored as given.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;

     private int likeOrDislikeId;

    /**
     * Takes all three payloads whatever the type. Nothing ties text, imageUrl or audioUrl to type,
     * so callers pass the unused ones as they choose.
     */
    public ChatMessageBean(int type, String id, String text, String imageUrl, String audioUrl) {
        this.type = type;
        this.id = id;
        this.text = text;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

}
