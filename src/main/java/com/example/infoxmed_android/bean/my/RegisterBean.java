/*
 * Holds one boolean answer in data, which reads false when the response omits it.
 */
package com.example.infoxmed_android.bean.my;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
