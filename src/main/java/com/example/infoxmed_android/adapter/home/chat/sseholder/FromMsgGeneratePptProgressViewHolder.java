/*
 * Drives the progress row shown while a PPT is being generated. When the message content is a
 * Double, it loops the Lottie animation at 1.5x speed and sets the custom progress bar to the
 * truncated percentage. For message types 40 and 41 it also swaps the status text when progress
 * hits certain exact values. Content of any other type leaves every view untouched.
 */
package com.example.infoxmed_android.adapter.home.chat.sseholder;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.progressbar.CustomProgressBar;
import com.yf.module_data.home.ai.ChartMessageBean;

public class FromMsgGeneratePptProgressViewHolder extends RecyclerView.ViewHolder {
    private final LottieAnimationView lottieAnimationView;
    private CustomProgressBar mCustomProgressBar;
    private final TextView tvLoad;

    public FromMsgGeneratePptProgressViewHolder(@NonNull View itemView) {
        super(itemView);
        lottieAnimationView = itemView.findViewById(R.id.lottieAnimationView);
        mCustomProgressBar = itemView.findViewById(R.id.customProgressBar);
        tvLoad = itemView.findViewById(R.id.tv_load);

    }

    /**
     * Binding is static and writes straight into the holder's views. The status text changes only
     * on an exact match, so any other value keeps whatever text the view last held, including text
     * left from a recycled row.
     */
    public static void fromMsgGeneratePptProgressLayout(@NonNull FromMsgGeneratePptProgressViewHolder viewHolder, ChartMessageBean model, int position) {
        if (model.getContent() instanceof Double) {
            viewHolder.lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            viewHolder.lottieAnimationView.setSpeed(1.5f);
            viewHolder.lottieAnimationView.playAnimation();


            // intValue truncates toward zero, so 49.9 becomes 49. That matches no threshold below,
            // so the label stays as it was.
            int rejust = ((Double) model.getContent()).intValue();
            viewHolder.mCustomProgressBar.setProgress(rejust);

            int messageType = model.getMessageType();
            // Type 40 has two text stages (50 and 100) and type 41 has six (20, 50, 75, 80, 90,
            // 95). Other message types only update the bar and the animation.
            if (messageType == 40) {
                if (rejust == 50) {
                    viewHolder.tvLoad.setText(R.string.tv_ppt_load1);
                } else if (rejust == 100) {
                    viewHolder.tvLoad.setText(R.string.tv_ppt_load2);
                }
            } else if (messageType == 41) {
                if (rejust == 20) {
                    viewHolder.tvLoad.setText(R.string.tv_ppt_load3);
                } else if (rejust == 50) {
                    viewHolder.tvLoad.setText(R.string.tv_ppt_load4);
                } else if (rejust == 75) {
                    viewHolder.tvLoad.setText(R.string.tv_ppt_load5);
                } else if (rejust == 80) {
                    viewHolder.tvLoad.setText(R.string.tv_ppt_load6);
                } else if (rejust == 90) {
                    viewHolder.tvLoad.setText(R.string.tv_ppt_load7);
                } else if (rejust == 95) {
                    viewHolder.tvLoad.setText(R.string.tv_ppt_load8);
                }
            }
        }
    }


}
