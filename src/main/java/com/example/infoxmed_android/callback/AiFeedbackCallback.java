/*
 * Single-method listener that receives a rating and a feedback text, both as strings.
 */
package com.example.infoxmed_android.callback;

public interface AiFeedbackCallback {
    void onSuccess(String rating, String feedback);

}
