/*
 * Shows a centred two-button alert from a title, a message, an optional sub message and two button
 * labels, all fixed at construction because initView binds them straight away. Each button runs
 * its own callback: the positive one runs the onListeners set through setListeners, and the
 * negative one runs the onListener set through setListener. Either tap then dismisses the dialog
 * whether or not a callback was set. Passing 隐藏 as the positive label removes that button and its
 * divider, so only the negative button is left. Outside taps may cancel it.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

public class ServiceAlertDialog extends BaseDialog {

    private ServiceAlertDialog.onListener listener;
    private Context mContext;
    private String mTitles;
    private String mMsg;
    /**
     * The positive text is compared with equals in initView, so it must not be null.
     */
    private final String mPositiveText;
    private final String mNegativeText;
    private boolean mIsSubMsg;
    private String mSubMsg;
    private ServiceAlertDialog.onListeners listeners;

    public ServiceAlertDialog(@NonNull Context context, String title, String msg, String positiveText, String negativeText) {
        super(context);
        this.mContext = context;
        this.mTitles = title;
        this.mMsg = msg;
        this.mPositiveText = positiveText;
        this.mNegativeText = negativeText;
        initView();
    }

    /**
     * Variant that can also show sub_message; that view is made visible only when isSubMsg is
     * true, otherwise subMsg is ignored and the layout's own visibility for it stays.
     */
    public ServiceAlertDialog(@NonNull Context context, String title, String msg, String subMsg, boolean isSubMsg, String positiveText, String negativeText) {
        super(context);
        this.mTitles = title;
        this.mMsg = msg;
        this.mIsSubMsg = isSubMsg;
        this.mSubMsg = subMsg;
        this.mPositiveText = positiveText;
        this.mNegativeText = negativeText;
        initView();
    }

    public void setListeners(ServiceAlertDialog.onListeners listener) {
        this.listeners = listener;
    }


    private void initView() {
        TextView titles = mDialog.findViewById(R.id.title);
        TextView msg = mDialog.findViewById(R.id.message);
        TextView subMsg = mDialog.findViewById(R.id.sub_message);
        View line = mDialog.findViewById(R.id.view);
        TextView positiveButton = mDialog.findViewById(R.id.positiveButton);
        TextView negativeButton = mDialog.findViewById(R.id.negativeButton);

        titles.setText(mTitles);
        msg.setText(mMsg);

        if (mIsSubMsg) {
            subMsg.setVisibility(View.VISIBLE);
            subMsg.setText(mSubMsg);
        }

        // Example: new ServiceAlertDialog(ctx, t, m, "隐藏", "OK") leaves just the OK button, while
        // any other positive label is shown as given.
        if (mPositiveText.equals("隐藏")) {
            positiveButton.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            positiveButton.setText(mPositiveText);
        }

        negativeButton.setText(mNegativeText);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ServiceAlertDialog.this.listeners != null) {
                    ServiceAlertDialog.this.listeners.OnListener();
                }

                // dismiss runs after the callback, so the callback still sees the dialog open.
                mDialog.dismiss();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnListener();
                }

                mDialog.dismiss();
            }
        });
    }


    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getMarginLeftRight() {
        return 250;
    }

    /**
     * Same method name as onListener, but a separate type so the positive and negative handlers
     * are set independently.
     */
    public interface onListeners {
        void OnListener();
    }


}
