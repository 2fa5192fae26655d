/*
 * Stand-in for XPopup's entry class com.lxj.xpopup.XPopup (library not served by Maven): its Builder
 * collects a popup's settings (PopupInfo) and hands them to the popup it builds or is given
 * (asCustom, asLoading, asAttachList); the caller then calls show() on that popup.
 */
package com.lxj.xpopup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view an attached popup (AttachPopupView, PartShadowPopupView...) opens next to. */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** Remembers where {@code view} was last touched; an attached popup without atView opens there. */
        @SuppressLint("ClickableViewAccessibility")
        public Builder watchView(View view) {
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    popupInfo.touchPoint = new PointF(event.getRawX(), event.getRawY());
                }
                return false;
            });
            return this;
        }

        /** Side of the anchor an attached popup opens on. */
        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        /** Show / dismiss animation; null keeps the popup type's own. */
        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        /** Length of the show and dismiss animations in ms (default 300). */
        public Builder animationDuration(int duration) {
            popupInfo.animationDuration = duration;
            return this;
        }

        /** Dims the screen behind the popup (default true). */
        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Shows a blurred copy of the screen behind the popup. */
        public Builder hasBlurBg(boolean hasBlurBg) {
            popupInfo.hasBlurBg = hasBlurBg;
            return this;
        }

        /** Centres the popup horizontally on its anchor (PositionPopupView: on the screen). */
        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            popupInfo.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        /**
         * Show the popup as a view over the activity's content rather than in a dialog window. Every
         * popup here is shown that way, so the setting changes nothing.
         */
        public Builder isViewMode(boolean isViewMode) {
            // The argument is ignored and nothing is stored. In XPopup, false (the default) shows
            // the popup in its own dialog window, and true adds it to the activity's views.
            return this;
        }

        /** Dark status bar icons while the popup is shown. */
        public Builder isLightStatusBar(boolean isLightStatusBar) {
            popupInfo.isLightStatusBar = isLightStatusBar;
            return this;
        }

        /** Dark navigation bar icons while the popup is shown. */
        public Builder isLightNavigationBar(boolean isLightNavigationBar) {
            popupInfo.isLightNavigationBar = isLightNavigationBar;
            return this;
        }

        /** Calls the popup's onDestroy() each time it has been dismissed. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /** Touches outside the content also reach the views below the popup. */
        public Builder isClickThrough(boolean isClickThrough) {
            popupInfo.isClickThrough = isClickThrough;
            return this;
        }

        /** Touches outside the content also reach the views below the popup. */
        public Builder isTouchThrough(boolean isTouchThrough) {
            popupInfo.isTouchThrough = isTouchThrough;
            return this;
        }

        /**
         * Whether a dialog-window popup may cover the soft keyboard. Popups here are views inside the
         * activity, always below the keyboard, so the setting changes nothing.
         */
        public Builder isCoverSoftInput(boolean isCoverSoftInput) {
            return this;
        }

        /** Lets the content be dragged away (bottom sheets: down; PositionPopupView: its orientation). */
        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        /** Keeps the content above the soft keyboard while it is open (default true). */
        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            popupInfo.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        /** The back key dismisses the popup (default true). */
        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** A tap outside the content dismisses the popup (default true). */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Vertical offset in px: gap to the anchor, or PositionPopupView's distance from the top. */
        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /** Gives the settings to {@code popupView} and returns it, ready for show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            LoadingPopupView popupView = new LoadingPopupView(context);
            popupView.setStyle(style);
            popupView.setTitle(title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * A menu of {@code data} (with {@code iconIds} where given) attached to atView. The app always
         * uses the built-in look, so bindLayoutId and bindItemLayoutId must be 0.
         */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener,
                                                int bindLayoutId, int bindItemLayoutId) {
            // XPopup inflates the given custom layouts here. This stub instead rejects any
            // non-zero id by throwing IllegalArgumentException.
            if (bindLayoutId != 0 || bindItemLayoutId != 0) {
                throw new IllegalArgumentException("Custom attach-list layouts are not supported");
            }
            AttachListPopupView popupView = new AttachListPopupView(context, data, iconIds, selectListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
