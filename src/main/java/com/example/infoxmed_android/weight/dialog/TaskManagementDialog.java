/*
 * Shows a centered dialog whose image, when tapped, reports a choice to a registered listener and
 * then closes, while a separate cancel view only closes it. The listener can be set after
 * construction, because the click handler reads the field at tap time.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

public class TaskManagementDialog extends BaseDialog {
    private Context context;
    public OnListener mOnListener;

    public TaskManagementDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        ImageView ivId = mDialog.findViewById(R.id.iv_id);
        ImageView cancel = mDialog.findViewById(R.id.cancel);

        ivId.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_task_management));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only after the listener is notified, so with no listener set,
                // tapping the image leaves the dialog open.
                if (null != mOnListener) {
                    mOnListener.onChecked();
                    dismiss();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.special_layout;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Registration method that shares the field's name; passing null turns the image tap into a
     * no-op.
     */
    public void mOnListener(OnListener listener) {
        this.mOnListener = listener;
    }

    public interface OnListener {
        void onChecked();
    }
}
