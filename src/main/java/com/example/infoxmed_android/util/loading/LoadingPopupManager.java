/*
 * Keeps one XPopup loading spinner per manager and can close it after a timeout. Both show
 * overloads build a popup only when no reference is held, and they post the timeout on a
 * main-thread Handler. dismissLoadingPopup closes a showing popup, drops the reference and clears
 * every pending timeout. release only clears the timeouts and the reference.
 */
package com.example.infoxmed_android.util.loading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class LoadingPopupManager {
    /**
     * Bound to the main looper, so timeout dismissals run on the UI thread. The only callback ever
     * posted is dismissLoadingPopup, which is why removing all messages with a null token cancels
     * exactly the pending timeouts.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoadingPopupView loadingPopupView;
    private final Context context;

    public LoadingPopupManager(Context context) {
        this.context = context;
    }

    /**
     * 显示 LoadingPopupView，并设置超时时间
     *
     * @param timeoutMillis 超时时间（毫秒）
     */
    public void showLoadingPopup(long timeoutMillis) {
        boolean alreadyShown = loadingPopupView != null && loadingPopupView.isShow();
        if (loadingPopupView == null) {
            // The popup has no title, ignores back presses and outside touches, and is shown at
            // once, so only this manager can close it.
            loadingPopupView = (LoadingPopupView) new XPopup.Builder(context)
                    .isLightStatusBar(true)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(null, LoadingPopupView.Style.ProgressBar)
                    .show();
        }

        // The check uses the state from before this call, so a popup shown just above still gets
        // its timeout.
        if (alreadyShown) {
            return; // 如果 Popup 已经显示，直接返回
        }

        // 设置超时时间
        if (timeoutMillis > 0) {
            // A timeout of 0 or less leaves the spinner up until dismissLoadingPopup is called.
            // For example, 3000 closes it three seconds later unless a manual dismiss removes this
            // callback first.
            handler.postDelayed(this::dismissLoadingPopup, timeoutMillis);
        }
    }

    /**
     * 显示 LoadingPopupView，并设置超时时间与自定义标题文本
     *
     * @param timeoutMillis 超时时间（毫秒）
     * @param titleText     自定义显示的文本
     */
    public void showLoadingPopup(long timeoutMillis, String titleText) {
        boolean alreadyShown = loadingPopupView != null && loadingPopupView.isShow();
        if (loadingPopupView == null) {
            // titleText is applied only when a new popup is built here; a call while one is still
            // held keeps the earlier title.
            loadingPopupView = (LoadingPopupView) new XPopup.Builder(context)
                    .isLightStatusBar(true)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(null, LoadingPopupView.Style.ProgressBar) // 使用默认转圈
                    .setTitle(titleText) // 设置自定义文本
                    .show();
        }

        if (alreadyShown) {
            return; // 如果 Popup 已经显示，直接返回
        }

        // 设置超时时间
        if (timeoutMillis > 0) {
            handler.postDelayed(this::dismissLoadingPopup, timeoutMillis);
        }
    }

    /**
     * 隐藏 LoadingPopupView
     */
    public void dismissLoadingPopup() {
        // Does nothing when no popup is showing, so a timeout firing after a manual dismiss is
        // harmless.
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
            loadingPopupView = null;
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 释放资源，防止内存泄漏
     */
    public void release() {
        // Unlike dismissLoadingPopup, this does not close a visible popup; it stops pending
        // timeouts and forgets the reference, so the next show call builds a new one.
        handler.removeCallbacksAndMessages(null);
        loadingPopupView = null;
    }
}
