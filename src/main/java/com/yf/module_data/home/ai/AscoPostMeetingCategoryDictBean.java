/*
 * Holds a code, a message and a plain list of category strings, with Lombok-generated accessors.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AscoPostMeetingCategoryDictBean implements Serializable {
    private int code;
    private String msg;
    private List<String> data;
}
