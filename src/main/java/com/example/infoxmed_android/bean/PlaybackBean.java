/*
 * Holds a single boolean data flag, which stays false until setData(true) is called.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class PlaybackBean implements Serializable {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
