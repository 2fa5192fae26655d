/*
 * Builds two 300 ms animations and starts them together: a fade on the background and a vertical
 * slide on the panel, measured in the panel's own height. Both keep their end state, and only the
 * slide carries the listener, so animEnd fires once, when the slide ends.
 */
package com.example.infoxmed_android.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * Open and close animation of the drop-down filter panels: the dimmed background fades while the
 * panel slides down from (or back up to) the top.
 */
public class AnimationUtil {
    private static final long DURATION = 300;

    public interface AnimInterface {
        void animEnd();
    }

    /**
     * @param show       true to open, false to close
     * @param background the panel's whole content view (dimmed background)
     * @param panel      the part that slides
     * @param listener   told when the animation ends; may be null
     */
    public static void createAnimation(boolean show, View background, LinearLayout panel, AnimInterface listener) {
        AlphaAnimation alpha = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        alpha.setDuration(DURATION);
        // fillAfter keeps a closed background drawn transparent after the fade; the views'
        // visibility is not changed here.
        alpha.setFillAfter(true);
        // Opening moves Y from -1 to 0 of the panel's height, so the panel starts one full height
        // above its place and slides down; closing runs from 0 to -1.
        TranslateAnimation slide = show
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        slide.setDuration(DURATION);
        slide.setFillAfter(true);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.animEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Both are started in the same call, so with equal durations the fade and the slide end
        // together.
        background.startAnimation(alpha);
        panel.startAnimation(slide);
    }
}
