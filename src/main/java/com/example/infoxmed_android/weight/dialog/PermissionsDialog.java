/*
 * Shows a top-anchored dialog with a title and a subtitle, both set once in the constructor; it
 * has no buttons or callbacks, so closing it is left to the caller.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

public class PermissionsDialog extends BaseDialog {

    String mTitle,mSubTitle;
    public PermissionsDialog(@NonNull Context context,String title,String subtitle) {
        super(context);
        // The texts must be stored before initView, which copies them into the views.
        this.mTitle=title;
        this.mSubTitle= subtitle;
        initView();

    }

    private void initView() {
        TextView tvTitle = mDialog.findViewById(R.id.tv_title);
        TextView tvSubTitle = mDialog.findViewById(R.id.tv_sub_title);
        tvTitle.setText(mTitle);
        tvSubTitle.setText(mSubTitle);
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_permissions_dialog;
    }
}
