/*
 * Holds one conference listing as a serializable Lombok @Data bean, with start and end times kept
 * as long values.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseInternationalConferenceBean implements Serializable {
    private int id;
    private String title;
    private String titleCn;
    private String host;
    private long startDate;
    private long endDate;
    private String address;
    private String type;
    private String link;
}
