/*
 * Shows a two-button dialog on the shared dialog_layout, filling title, message and both button
 * labels from constructor arguments. One onListener receives both buttons: the positive button
 * calls OnCancelListener and the negative button calls OnListener. Either tap dismisses the dialog
 * afterwards, even with no listener set. Taps outside may cancel it.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

public class ServiceDialog extends BaseDialog {


    private onListener listener;
    private String mTitleContent;
    private String mSubTitle;
    private String mPositiveText;
    private String mNegativeText;

    /**
     * The mSubTitle argument fills the message view, not sub_message; all texts are bound
     * immediately, so they cannot change after construction.
     */
    public ServiceDialog(@NonNull Context context, String titleContent, String mSubTitle, String positiveText, String negativeText) {
        super(context);
        this.mTitleContent = titleContent;
        this.mSubTitle = mSubTitle;
        this.mPositiveText = positiveText;
        this.mNegativeText = negativeText;
        initView();
    }

    private void initView() {
        TextView tvTitle = mDialog.findViewById(R.id.title);
        TextView tvMessage = mDialog.findViewById(R.id.message);
        TextView tvSubMessage = mDialog.findViewById(R.id.sub_message);
        View tvPView = mDialog.findViewById(R.id.view);
        TextView tvPositive = mDialog.findViewById(R.id.positiveButton);
        TextView tvNegative = mDialog.findViewById(R.id.negativeButton);

        tvTitle.setText(mTitleContent);
        tvMessage.setText(mSubTitle);
        tvPositive.setText(mPositiveText);
        tvNegative.setText(mNegativeText);


        // Positive taps reach OnCancelListener; negative taps, below, reach OnListener.
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnCancelListener();
                }

                mDialog.dismiss();
            }
        });

        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnListener();
                }

                mDialog.dismiss();
            }
        });
    }


    /**
     * Can be set any time before a tap, since the click handlers read the field when clicked
     * rather than capturing it earlier.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout;
    }

    @Override
    public int getMarginLeftRight() {
        return 250;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }


    /**
     * Both methods must be implemented, and each button calls exactly one of them.
     */
    public interface onListener {
        void OnListener();
        void OnCancelListener();
    }
}
