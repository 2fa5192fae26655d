/*
 * Response envelope whose data field is a single boolean, beside a code and message.
 */
package com.example.infoxmed_android.bean.my;

import java.io.Serializable;

import lombok.Data;

@Data
public class IdentityUserCheckBean implements Serializable {

    private int code;
    private String msg;
    private boolean data;

}
