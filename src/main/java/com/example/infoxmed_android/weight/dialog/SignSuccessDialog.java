/*
 * Shows a centred success dialog whose text view displays the sign number passed to the
 * constructor, with a close icon that dismisses it; outside taps may also cancel it.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

public class SignSuccessDialog extends BaseDialog {

    private String mSignNumber;

    public SignSuccessDialog(@NonNull Context context, String sign_number) {
        super(context);
        this.mSignNumber = sign_number;
        // inirView runs after the number is stored, since it writes mSignNumber into the view
        // immediately.
        inirView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_success;
    }

    private void inirView() {
        ImageView iv_dismiss = mDialog.findViewById(R.id.iv_dismiss);
        TextView tv_sign_number = mDialog.findViewById(R.id.tv_sign_number);

        tv_sign_number.setText(mSignNumber);

        iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the base class dismiss() rather than mDialog.dismiss() directly.
                dismiss();
            }
        });
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }
}
