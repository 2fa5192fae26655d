/*
 * Shows an image that pops in by scaling from 0 to 1.7 on both axes, plus a close icon that
 * dismisses the dialog. The constructor sets the scale to 0 and starts a 500 ms countdown. When
 * the countdown finishes, both animators start together and run 100 ms with deceleration. The
 * countdown begins at construction, not at show, so the delay counts from when the dialog object
 * is made.
 */
package com.example.infoxmed_android.weight.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

public class ServiceVipDialog  extends BaseDialog {

    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;

    public ServiceVipDialog(@NonNull Context context) {
        super(context);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_servicevip;
    }

    private void init() {
        ImageView mIv_dismiss = mDialog.findViewById(R.id.iv_dismiss);
        ImageView ivTo = mDialog.findViewById(R.id.iv1);

        // set 给缩放起始值
        ivTo.setScaleX(0);
        // Together with the X scale above, this keeps the image invisible until the animators run.
        ivTo.setScaleY(0);

        // 缩放动画
        scaleXAnimator = ObjectAnimator.ofFloat(ivTo, "scaleX", 0f, 1.7f);
        scaleYAnimator = ObjectAnimator.ofFloat(ivTo, "scaleY", 0f, 1.7f);

        scaleXAnimator.setInterpolator(new DecelerateInterpolator());
        scaleYAnimator.setInterpolator(new DecelerateInterpolator());

        scaleXAnimator.setDuration(100);
        scaleYAnimator.setDuration(100);

        scaleXAnimator.setStartDelay(0);
        scaleYAnimator.setStartDelay(0);


        CountdownTimer();
        mIv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    // 倒计时0.5秒后开启放大动画
    private CountDownTimer countDownTimer;
    public void CountdownTimer() {
        // 500 ms total with 200 ms ticks; onTick does nothing, so only onFinish matters.
        countDownTimer = new CountDownTimer(500, 200) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                scaleXAnimator.start();
                scaleYAnimator.start();
            }
        };
        countDownTimer.start();
    }
}
