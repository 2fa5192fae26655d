/*
 * Wraps a plain Dialog that shows a title and a back icon which closes it. The constructor only
 * stores the context and title. builder inflates the layout, wires the back icon, creates the
 * dialog with DialogStyle, insets and centres its window, and sets the content. show has no effect
 * until builder has run, because the dialog field is null before then.
 */
package com.example.infoxmed_android.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.DensityUtil;

public class MyCommunityDialog {
    private Context context;
    private Dialog dialog;
    private TextView tv_title;
    private ImageView ivBack;
    private String mTitle;

    public MyCommunityDialog(Context context, String title) {
        this.context = context;
        this.mTitle = title;
    }

    public MyCommunityDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.mycommunity_layout, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(mTitle);
        ivBack = view.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the field assigned a few lines below; the click can only happen after
                // builder has finished, so it is set by then.
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Pads the window 50 units (passed through dip2px) on the left and right so the content
        // sits away from the screen edges.
        window.getDecorView().setPadding(DensityUtil.dip2px(context, 50), 0, DensityUtil.dip2px(context, 50), 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        // 设置布局
        dialog.setContentView(view);

        // Returns this so a caller can chain construction, builder() and show().
        return this;
    }

    public void show() {
        // Guards against show being called before builder, which would otherwise hit a null
        // dialog.
        if (dialog != null) {
            dialog.show();
        }
    }
}
