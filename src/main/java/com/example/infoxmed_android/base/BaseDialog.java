/*
 * Builds and configures the dialog entirely in the constructor: theme, layout, outside-touch rule,
 * side and top padding, full-width wrap-content size, gravity and animation. show and dismiss are
 * guarded so repeated calls do nothing extra.
 */
package com.example.infoxmed_android.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.example.infoxmed_android.R;

/**
 * Base of the app's dialogs. It wraps an android Dialog (mDialog) built in the constructor from
 * getLayoutId(), so subclasses can look up their views in mDialog right after super(context).
 * Subclasses choose the placement (getGravity), side margins in pixels (getMarginLeftRight), the
 * space in pixels kept free above the dialog (getMarginTop),
 * theme (getStyle), window animation (getAnimations) and whether an outside touch closes it
 * (isTouchCancle).
 */
public abstract class BaseDialog {
    protected Context mContext;
    protected Dialog mDialog;

    public BaseDialog(Context context) {
        this.mContext = context;
        // The getters below run from this constructor, before a subclass's own field initializers,
        // so an override must return constants and not read subclass fields.
        mDialog = new Dialog(context, getStyle());
        mDialog.setContentView(getLayoutId());
        mDialog.setCanceledOnTouchOutside(isTouchCancle());
        Window window = mDialog.getWindow();
        if (window != null) {
            // Each side keeps getMarginLeftRight() pixels free; the rest of the width is the dialog's.
            int margin = getMarginLeftRight();
            // Padding the decor view keeps the margins inside the full-width window; e.g. a margin
            // of 40 on a 1080-pixel-wide screen leaves 1000 pixels of content width.
            window.getDecorView().setPadding(margin, getMarginTop(), margin, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = getGravity();
            window.setAttributes(lp);
            // 0 means no animation override, leaving the theme's window animation in place.
            if (getAnimations() != 0) {
                window.setWindowAnimations(getAnimations());
            }
        }
    }

    public abstract int getLayoutId();

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean isTouchCancle() {
        return false;
    }

    public int getMarginLeftRight() {
        return 0;
    }

    public int getMarginTop() {
        return 0;
    }

    public int getStyle() {
        return R.style.DialogStyle;
    }

    public int getAnimations() {
        return 0;
    }

    public void show() {
        // Calling show on a visible dialog does nothing, and dismiss on a hidden one likewise.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
