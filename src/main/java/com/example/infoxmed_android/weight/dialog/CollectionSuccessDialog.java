/*
 * Shows a small confirmation dialog from the item_words layout that closes when either the dismiss
 * icon or the confirm text is tapped.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

public class CollectionSuccessDialog extends BaseDialog implements View.OnClickListener {
    public CollectionSuccessDialog(Context context) {
        super(context);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_words;
    }

    @Override
    public int getMarginLeftRight() {
        // This margin is a raw 200 with no dp conversion, so its on-screen size changes with
        // screen density.
        return 200;
    }

    private void initView(){
        ImageView imageView=mDialog.findViewById(R.id.iv_dismiss);
        TextView textView=mDialog.findViewById(R.id.tv_sure);


        imageView.setOnClickListener(this);
        textView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both views share this click listener, and a tap on either one closes the dialog.
        if (id == R.id.iv_dismiss || id == R.id.tv_sure) {
            mDialog.dismiss();
        }
    }
}
