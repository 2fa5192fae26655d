/*
 * Has a single method, so a lambda can implement it.
 */
package com.example.infoxmed_android.callback;

/**
 * Called by SearchView when its back button is pressed.
 */
public interface bCallBack {
    void BackAciton();
}
