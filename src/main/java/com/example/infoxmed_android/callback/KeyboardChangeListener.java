/*
 * Registers itself on the content view's ViewTreeObserver at construction, then on every global
 * layout compares the visible window frame with the root view height. The listener hears only when
 * the shown or hidden state flips, so it should be set before the first change it needs to see.
 */
package com.example.infoxmed_android.callback;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's content view and reports when the soft keyboard opens or closes, with
 * the keyboard's height (0 when closed).
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mContentView;
    private KeyBoardListener mKeyBoardListener;
    private boolean mShowFlag = false;

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public KeyboardChangeListener(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        // If the content view is missing, nothing is registered and no change is ever reported.
        if (mContentView != null) {
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.mKeyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mContentView.getRootView().getHeight();
        // Height covered below the visible frame: a root of 2400 with a visible bottom of 1500
        // gives 900, above 2400 / 4 = 600, so the keyboard counts as shown.
        int keyboardHeight = screenHeight - visible.bottom;
        // Anything taller than a quarter of the screen is taken as the keyboard, not a bar.
        boolean isShow = keyboardHeight > screenHeight / 4;
        // Reports only transitions; a layout pass in the same state, such as one caused by the
        // keyboard changing height, sends nothing.
        if (isShow != mShowFlag) {
            mShowFlag = isShow;
            if (mKeyBoardListener != null) {
                mKeyBoardListener.onKeyboardChange(isShow, isShow ? keyboardHeight : 0);
            }
        }
    }
}
