/*
 * Shows a dialog with a message line and a circular loading ring. The layout, style and centre
 * gravity come from the three overridden getters. The text is set once at construction. The ring's
 * animation follows the dialog's visibility: show() starts it after showing, and close() stops it
 * before dismissing.
 */
package com.example.infoxmed_android.weight.loading;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

/**
 * loadingDialog默认配置
 */
public class LoadingDialog extends BaseDialog {
    LVCircularRing mLoadingView;

    public LoadingDialog(Context context,String text) {
        super(context);
        // initView must run after super(context), because it looks up both views in mDialog, which
        // this class never assigns.
        initView(text);
    }

    private void initView(String msg) {
        mLoadingView = mDialog.findViewById(R.id.lv_circularring);
        TextView loading_text = mDialog.findViewById(R.id.loading_text);
        loading_text.setText(msg);
    }

    public boolean isShow() {
        return isShowing();
    }

    @Override
    public void show() {
        mDialog.show();
        mLoadingView.startAnim();
    }

    public void close() {
        if (mDialog != null) {
            // close() checks only mDialog, so mLoadingView must already have been found by
            // initView.
            mLoadingView.stopAnim();
            mDialog.dismiss();
        }
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading_dialog_view;
    }

    @Override
    public int getStyle() {
        return R.style.loading_dialog;
    }
}
