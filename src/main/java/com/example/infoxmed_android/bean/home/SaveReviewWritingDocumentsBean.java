/*
 * Carries a code, message and integer data value, with accessors generated by Lombok @Data.
 */
package com.example.infoxmed_android.bean.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaveReviewWritingDocumentsBean implements Serializable {

    private int code;
    private String msg;
    private int data;


}
