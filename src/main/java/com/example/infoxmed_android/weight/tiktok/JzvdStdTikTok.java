/*
 * Works entirely through JzvdStd hooks, using its inherited state and mediaInterface fields; no
 * state of its own is added.
 */
package com.example.infoxmed_android.weight.tiktok;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Player of the short video feed: the video plays in a loop without the player's control bars;
 * a tap on the video pauses it and another tap resumes it.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClickUiToggle() {
        // Taps in any state other than playing or paused do nothing.
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        // Routing to the clear variant keeps the control bars hidden.
        changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        changeUiToPauseClear();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Starts again from the beginning, so the page keeps playing.
        startVideo();
    }
}
