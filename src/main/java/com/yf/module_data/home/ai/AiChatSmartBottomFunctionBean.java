/*
 * Describes one bottom-bar function entry with its text, an optional icon URL, and checked,
 * clickable and deselectable flags; each constructor sets a different default combination of these
 * flags.
 */
package com.yf.module_data.home.ai;

import lombok.Data;

@Data
public class AiChatSmartBottomFunctionBean {
    /**
     * iconUrl : 网络图片urlM
     * content : 文内容
     * isCheck : 是否选中
     * isClick : 是否能够点击
     * isClickReverseElection : 是否能够被点击反选
     */
    private String iconUrl;
    private String content;
    /**
     * Lombok drops the "is" prefix for boolean fields, so the accessors are isCheck() and
     * setCheck().
     */
    private boolean isCheck;
    private boolean isClick;
    private boolean isClickReverseElection;


    /**
     * Text-only entry: unchecked, not clickable and not deselectable, with iconUrl left null.
     */
    public AiChatSmartBottomFunctionBean(String content) {
        this.content = content;
        this.isCheck = false;
        this.isClick = false;
        this.isClickReverseElection = false;
    }

    /**
     * Always starts checked; the caller supplies the icon and both click flags.
     */
    public AiChatSmartBottomFunctionBean(String content, String iconUrl, boolean isClick, boolean isClickReverseElection) {
        this.isCheck = true;
        this.content = content;
        this.iconUrl = iconUrl;
        this.isClick = isClick;
        this.isClickReverseElection = isClickReverseElection;
    }

    /**
     * Same as the four-argument form, but iconUrl stays null.
     */
    public AiChatSmartBottomFunctionBean(String content, boolean isClick, boolean isClickReverseElection) {
        this.isCheck = true;
        this.content = content;
        this.isClick = isClick;
        this.isClickReverseElection = isClickReverseElection;
    }

    /**
     * Only constructor where the caller chooses the checked state.
     */
    public AiChatSmartBottomFunctionBean(String content, String iconUrl, boolean isCheck, boolean isClick,
            boolean isClickReverseElection) {
        this.content = content;
        this.iconUrl = iconUrl;
        this.isCheck = isCheck;
        this.isClick = isClick;
        this.isClickReverseElection = isClickReverseElection;
    }
}
