/*
 * Adds chat message fields to NewAiChartMessageBean; content and attachment are typed Object, so
 * readers must cast them to whatever type was stored.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChartMessageBean extends NewAiChartMessageBean implements Serializable {
    private int functionId;//功能id
    /**
     * Lombok drops the is prefix on boolean fields, so the setters are setShowTitle, setClickable
     * and setStop.
     */
    private boolean isShowTitle = false;//是否展示标题
    private String messageId;//消息id
    private int functionType;//	功能类型
    private int messageType;//	消息类型
    private String ts;//	时间戳
    private String title;//	消息title
    private String headUrl;//	用户头像
    private Object content;//消息内容
    private Object attachment;//附件
    private int userId;//用户id
    private int isNew;//是否最新
    private boolean isClickable;
    private boolean isStop;
    private String likeOrDislikeId;
}
