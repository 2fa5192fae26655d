/*
 * Holds one message entry with Lombok @Data accessors; content and attachment are typed Object, so
 * readers must cast them to the type that was stored.
 */
package com.example.infoxmed_android.bean.home;

import lombok.Data;

@Data
public class SummaryAiLiteratureBean {

    private int loadingType;
    private boolean isShowTitle=false;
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
