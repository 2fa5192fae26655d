/*
 * Lombok @Data generates accessors, equals, hashCode and toString for this code, message and
 * string-list holder.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AllDepartmentBean implements Serializable {

    private int code;
    private String msg;
    private List<String> data;

}
