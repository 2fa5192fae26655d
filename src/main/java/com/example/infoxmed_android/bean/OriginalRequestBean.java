/*
 * Bundles a user id with a list of id strings. Both are fixed at construction and exposed
 * read-only.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A full-text request kept on the device: the user who asked and the document ids asked for.
 */
public class OriginalRequestBean implements Serializable {

    private String userid;
    private List<String> data;

    public OriginalRequestBean(String userid, List<String> data) {
        this.userid = userid;
        // Keeps the caller's list reference, so later changes to that list show through getData.
        this.data = data;
    }

    public String getUserid() {
        return userid;
    }

    public List<String> getData() {
        return data;
    }
}
