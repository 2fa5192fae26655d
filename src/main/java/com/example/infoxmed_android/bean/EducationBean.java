/*
 * Holds only an int code, which reads 0 until setCode is called.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class EducationBean implements Serializable {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
