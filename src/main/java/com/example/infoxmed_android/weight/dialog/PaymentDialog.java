/*
 * Shows a bottom sheet offering two payment icons and reports which one the user tapped through
 * onListener. The icons are loaded from remote image URLs when the view is created. A tap calls
 * the matching callback and then closes the sheet. setListener has to be called before the user
 * taps, since a tap with no listener does nothing and leaves the sheet open.
 */
package com.example.infoxmed_android.weight.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.GlideUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PaymentDialog extends BottomSheetDialogFragment {
 private onListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so that the BottomSheetDialog
        // theme applies.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

       @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_payment_dialog, container, false);
        ImageView ivWxPay = view.findViewById(R.id.iv_wx_pay);
        ImageView ivZfbPay = view.findViewById(R.id.iv_zfb_pay);
        GlideUtils.loadImage(getActivity(),"https://img.app-cdn.example/icon_wx_pay.png",ivWxPay);
        GlideUtils.loadImage(getActivity(),"https://img.app-cdn.example/icon_zfb_pay.png",ivZfbPay);
        ivWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
               listener.OnWxListener();
                    dismiss();
                }
            }
        });
        ivZfbPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.OnZfbListener();
                    dismiss();
                }
            }
        });

        return view;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * OnWxListener fires for the iv_wx_pay icon and OnZfbListener for iv_zfb_pay; each is followed
     * by dismiss().
     */
    public interface onListener{
        void OnWxListener();
        void OnZfbListener();
    }
}
