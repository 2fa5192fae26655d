/*
 * Shows a payment reminder dialog with three parts: a header image loaded from a remote address
 * through GlideUtils, a cancel text that closes it, and a pay text that notifies the listener and
 * then closes. The constructor finds the views in mDialog once, so the layout from getLayoutId
 * must contain all three ids.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.PixelUtil;

public class UnpaidPromptDialog extends BaseDialog {

    private ImageView mIvHead;
    private TextView mTvCancel;
    private TextView mTvPay;
    public OnListener mOnListener;

    public UnpaidPromptDialog(Context context) {
        super(context);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.unpaid_prompt_layout;
    }

    @Override
    public int getMarginLeftRight() {
        // Sets a horizontal margin of 60 dp on each side, converted to pixels for the current
        // screen density.
        return PixelUtil.dip2px(mContext, 60);
    }

    private void initView() {
        mIvHead = mDialog.findViewById(R.id.iv_head);
        mTvCancel = mDialog.findViewById(R.id.tv_cancel);
        mTvPay = mDialog.findViewById(R.id.tv_pay);

        String url = "https://img.vendor.example/icon_unpaid_prompt.png";
        GlideUtils.loadImage(mContext,url,mIvHead);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the cancel path, this closes the dialog, but only when a listener exists;
                // with no listener, tapping pay does nothing.
                if (null != mOnListener) {
                    mOnListener.onContinuePay();
                    dismiss();
                }
            }
        });

    }

    public void mOnListener(OnListener listener) {
        this.mOnListener = listener;
    }

    public interface OnListener {
        void onContinuePay();
    }

}
