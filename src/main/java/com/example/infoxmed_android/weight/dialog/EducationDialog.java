/*
 * Bottom confirm/cancel dialog that touching outside does not close. The title text is copied into
 * its view by the show listener. The confirm button calls onListener.sure and then dismisses,
 * while the cancel button only dismisses.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

import java.util.List;

public class EducationDialog extends BaseDialog  {

    private Context context;
    private onListener listener;
    private List<String> mList;

    public EducationDialog(Context context) {
        super(context);
        initView();
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }
    /**
     * Read only at the moment the dialog is shown; package-visible so code in the same package can
     * set it.
     */
    String title;
    private void initView() {
        final TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_sure = mDialog.findViewById(R.id.tv_sure);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        // title is shown as it is when the dialog is shown, so it has to be set before then.
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                tv_title.setText(title);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, confirm does nothing and the dialog stays open.
                if (listener!=null){
                    listener.sure();
                    dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling onListener.cancel.
                dismiss();
            }
        });
    }



    @Override
    public boolean isTouchCancle() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.education_layout;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Callbacks for the two buttons; only sure is invoked by this class.
     */
    public interface onListener{
        void sure();
        void cancel();
    }
}
