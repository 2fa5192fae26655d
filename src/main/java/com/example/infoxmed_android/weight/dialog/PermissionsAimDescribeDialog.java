/*
 * Shows a centered dialog that closes on an outside touch, with a caller-supplied title and
 * explanatory text, plus one tappable view that reports to onListener and closes the dialog. The
 * title and tip are stored before initView so the text views receive them. The listener is set
 * afterwards through setListener and is read only when the tap happens.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

public class PermissionsAimDescribeDialog extends BaseDialog {
    private onListener listener;
    private String title;
    private String mTip;

    public PermissionsAimDescribeDialog(@NonNull Context context,String title,String tip) {
        super(context);
        this.title=title;
        this.mTip=tip;
        initView();
    }

    private void initView() {
        TextView tvItemTitle = mDialog.findViewById(R.id.aim_tip_id_item_title);
        TextView tvItemContent = mDialog.findViewById(R.id.aim_tip_id_item_content);
        TextView tvTip = mDialog.findViewById(R.id.aim_tip_id);
        tvItemTitle.setText(title);
        tvItemContent.setText(mTip);
        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the dialog stays open; dismissal
                // happens only after the listener has run.
                if (listener!=null){
            listener.OnListener();
                    dismiss();
                }
            }
        });
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }


    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getMarginLeftRight() {
        return 250;
    }

    @Override
    public int getLayoutId() {
        return R.layout.permission_dialog;
    }

    public interface onListener{
        void OnListener();
    }
    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
