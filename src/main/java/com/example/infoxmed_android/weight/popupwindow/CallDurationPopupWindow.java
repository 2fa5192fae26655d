package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.DragOrientation;

import eightbitlab.com.blurview.BlurView;

/**
 * Toast-like panel showing a call duration over a blurred background; it closes on tap or after 2
 * seconds.
 */
public class CallDurationPopupWindow extends PositionPopupView {
    private int seconds;

    public CallDurationPopupWindow(Context context, int seconds) {
        super(context);
        this.seconds = seconds;
        // init runs when the popup is shown, and the cast in init requires the context to be an
        // Activity.
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_call_duration_popuwindow;
    }

    @Override
    protected DragOrientation getDragOrientation() {
        return DragOrientation.DragToLeft;
    }

    @Override
    public void init() {
        super.init();
        RelativeLayout relativeLayout = findViewById(R.id.relativeLayout);
        BlurView blurView = findViewById(R.id.blurView);
        TextView tvTime = findViewById(R.id.tv_time);

        tvTime.setText(formatTime(seconds));

        View decorView = ((Activity) getContext()).getWindow().getDecorView();
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        //Set drawable to draw in the beginning of each blurred frame (Optional).
        //Can be used in case your layout has a lot of transparent space and your content
        //gets kinda lost after after blur is applied.
        Drawable windowBackground = decorView.getBackground();


        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(10f);

        relativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Handler handler = new Handler(Looper.getMainLooper());
        // Fires even if the user already dismissed by tap.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 2000);
    }

    /**
     * Omits zero units; for example, 3725 gives "1时2分5秒", 120 gives "2分" and 0 gives "0秒".
     */
    private String formatTime(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int remainingSeconds = totalSeconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("时");
        }
        if (minutes > 0) {
            sb.append(minutes).append("分");
        }
        // 只有在有剩余的秒，或者没有小时和分钟时才添加秒
        if (remainingSeconds > 0 || sb.length() == 0) {
            sb.append(remainingSeconds).append("秒");
        }
        return sb.toString();
    }
}
