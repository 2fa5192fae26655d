/*
 * Single-method listener asked to switch agent, identified only by an int type code.
 */
package com.example.infoxmed_android.callback;

public interface SwitchAgentCallback {
    void switchAgent(int type);
}
