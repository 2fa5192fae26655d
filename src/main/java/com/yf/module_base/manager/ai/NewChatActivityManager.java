/*
 * Keeps a chat screen's bottom input view above the soft keyboard and keeps a NestedScrollView
 * scrolled to its end. initKeyboardListener watches every layout pass of the activity's content
 * view. On each pass it compares the visible window frame with the app screen height, then either
 * lifts the bottom view and pads the scroll view by the keyboard height, or resets both.
 * autoScroll registers a one-shot listener that scrolls to the bottom of the first child after the
 * next layout.
 */
package com.yf.module_base.manager.ai;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ScreenUtils;

public class NewChatActivityManager {
    private final View rootView;
    private final View customChatBottomView;
    private final NestedScrollView nestedScrollView;

    public NewChatActivityManager(Activity activity, View customChatBottomView, NestedScrollView nestedScrollView) {
        this.rootView = activity.findViewById(android.R.id.content);
        this.customChatBottomView = customChatBottomView;
        this.nestedScrollView = nestedScrollView;
    }

    public void initKeyboardListener() {
        // This listener is never removed and runs on every layout, so each extra call to
        // initKeyboardListener adds another one.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleFrame = new Rect();
                rootView.getWindowVisibleDisplayFrame(visibleFrame);
                // Example: with an app height of 2000 and a visible bottom of 1200, the difference
                // is 800, which is treated as the keyboard height.
                int heightDiff = ScreenUtils.getAppScreenHeight() - visibleFrame.bottom;
                // Gaps of 100 px or less count as a hidden keyboard.
                if (heightDiff > 100) {
                    handleKeyboardShow(visibleFrame, heightDiff);
                } else {
                    handleKeyboardHide();
                }
            }
        });
    }

    private void handleKeyboardShow(Rect WindowDisplayFrame, int keyboardHeight) {
        int[] location = new int[2];
        customChatBottomView.getLocationOnScreen(location);
        //控件高度
        int viewHeight = customChatBottomView.getHeight();
        //计算控件最底部
        int viewBottom = location[1] + viewHeight;
        // The view moves up only when its bottom would be covered. With viewBottom 1900 and frame
        // bottom 1200, the translation is -700.
        if (viewBottom > WindowDisplayFrame.bottom) {
            customChatBottomView.setTranslationY(WindowDisplayFrame.bottom - viewBottom);
        }
        // This runs after the current layout. The bottom padding equal to the keyboard height lets
        // the last content scroll clear of the keyboard.
        nestedScrollView.post(() -> {
            nestedScrollView.setPadding(0, 0, 0, keyboardHeight);
            nestedScrollView.smoothScrollTo(0, nestedScrollView.getChildAt(0).getBottom());
            autoScroll();
        });
    }

    private void handleKeyboardHide() {
        nestedScrollView.post(() -> {
            customChatBottomView.setTranslationY(0);
            nestedScrollView.setPadding(0, 0, 0, 0);
        });
        // This is registered outside the post, so the scroll waits for the layout caused by the
        // reset padding.
        autoScroll();
    }

    public void autoScroll() {
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                nestedScrollView.smoothScrollTo(0, nestedScrollView.getChildAt(0).getBottom());
                // Removing itself makes each autoScroll call scroll only once. getChildAt(0)
                // requires the scroll view to have a child.
                nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
