/*
 * A loading placeholder for the chat. It shows a text with an animated trailing ellipsis and a
 * progress bar that advances in four stages. Construction inflates the layout, starts the ellipsis
 * loop on the main looper and animates stage 0 (to 25). Later stages only run when
 * setStageProgress is called with an exact stage value. All fields are touched from the main
 * thread: the animator, the stage index and the isAnimating flag. resetProgress returns to the
 * state before the first start, and window attach/detach pauses and resumes the ellipsis loop.
 */
package com.example.infoxmed_android.weight.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;

public class AiChatSkeletonView extends LinearLayout {


    /**
     * stageTargets and stageDurations are parallel arrays. Index i pairs a target with its
     * duration, so both must keep the same length.
     */
    private int[] stageTargets = {25, 50, 75, 100}; // 阶段目标进度
    private int[] stageDurations = {2000, 2000, 2000, 2000}; // 每阶段动画时长 (ms)
    private ValueAnimator valueAnimator;
    private boolean isAnimating = false; // 标记动画是否正在进行
    /**
     * -1 means no stage has started. startProgress maps it to 0, and resetProgress restores it.
     */
    private int currentStageIndex = -1; // 当前阶段索引
    private TextView tvProgressText;
    private ProgressBar progressbar;
    /**
     * Read on every ellipsis tick, so a later setProgressText takes effect within 200ms without
     * restarting the loop.
     */
    private String loadText ="正在阅读文献";
    private Handler ellipsisHandler;
    private Runnable ellipsisRunnable;


    public AiChatSkeletonView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_skeleton_diagram_layout, this, true);

        LinearLayout llMain = findViewById(R.id.linearlayout);
         progressbar = findViewById(R.id.progressbar);
         tvProgressText = findViewById(R.id.text);
         tvProgressText.setText(loadText);
        // The ellipsis loop reposts itself every 200ms on the main looper while the view is
        // attached to a window.
        animateEllipsis(tvProgressText);
        progressbar.setProgress(0);
        progressbar.setMax(100);
        startProgress();
        // Single-radius overload: 8dp corners with the light fill applied to the outer container.
        Drawable background = ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ContextCompat.getColor(getContext(), R.color.color_F5F7FB));
        llMain.setBackground(background);
    }


    public void startProgress() {
        // Guards only against overlapping animations started through this method. Once stage 0
        // ends, calling it again re-animates the same stage target.
        if (isAnimating) return; // 防止动画重复启动
        if (currentStageIndex == -1) {
            currentStageIndex = 0;
        }
        isAnimating = true;
        animateProgress(stageTargets[currentStageIndex], stageDurations[currentStageIndex]);
    }


    /**
     * Only exact stage targets 25, 50, 75 or 100 are accepted. Any other value is ignored and
     * leaves the running animation as it is.
     */
    public void setStageProgress(int targetProgress) {

        int targetStageIndex = getStageIndex(targetProgress);
        if (targetStageIndex == -1) return; // 无效的进度值

        // 只向更靠后的阶段推进
        if (targetStageIndex > currentStageIndex) {
            // Canceling first stops the old animator from writing progress values that compete
            // with the new one.
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
            currentStageIndex = targetStageIndex;
            animateProgress(stageTargets[currentStageIndex], stageDurations[currentStageIndex]);
        }
    }

    /**
     * Changes only the base text. The running loop picks it up on its next tick and appends the
     * dots.
     */
    public void setProgressText(String text) {
        loadText = text ;
    }

    /**
     * Linear scan for an exact match. For example, 50 maps to 1, and 60 maps to -1.
     */
    private int getStageIndex(int progress) {
        for (int i = 0; i < stageTargets.length; i++) {
            if (stageTargets[i] == progress) {
                return i;
            }
        }
        return -1;
    }

    private void animateProgress(final int targetProgress, final int duration) {
        // Starts from the bar's current value, not the previous stage target. If a stage is
        // canceled at 40 and the target jumps to 75, the 35 remaining points still take the full
        // 2000ms.
        valueAnimator = ValueAnimator.ofInt(progressbar.getProgress(), targetProgress);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            progressbar.setProgress(progress);
        });
        valueAnimator.start();

        // 动画结束后重置动画标志
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs when the animator is canceled, because ValueAnimator.cancel() ends
                // with onAnimationEnd. That lets startProgress run again afterwards.
                isAnimating = false; // 动画结束，重置标志
            }
        });
    }

    private void animateEllipsis(TextView textView) {
        // The handler is kept in a field so that attach/detach can remove and re-post the same
        // runnable.
        final Handler handler = new Handler(Looper.getMainLooper());
        ellipsisHandler = handler;
        ellipsisRunnable = new Runnable() {
            // Lives inside the runnable, so the dot phase survives pauses. Re-posting on attach
            // continues from where it stopped.
            private int dotCount = 0;

            @Override
            public void run() {
                // 根据不同数量的小圆点设置文本
                String dots = new String(new char[dotCount]).replace("\0", ".");
                textView.setText(loadText + dots);

                // 更新小圆点数量，循环 0 -> 1 -> 2 -> 3
                dotCount = (dotCount + 1) % 4; // 循环 0, 1, 2, 3

                // Schedules the next tick, which is what keeps the loop running. Removing the
                // runnable from the handler is the only thing that stops it.
                handler.postDelayed(this, 200); // 每200ms更新一次
            }
        };
        handler.post(ellipsisRunnable);
    }

    public void resetProgress() {
        // Canceling triggers the end listener, which clears isAnimating. The flag is also set
        // directly below.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        progressbar.setProgress(0);
        // The next startProgress begins again at stage 0 (target 25).
        currentStageIndex = -1;
        isAnimating = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ellipsisRunnable != null) {
            // Removing before posting keeps exactly one pending copy of the loop, even though
            // init() already posted one before the view was attached.
            ellipsisHandler.removeCallbacks(ellipsisRunnable);
            ellipsisHandler.post(ellipsisRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (ellipsisRunnable != null) {
            // Stops the self-reposting loop so it doesn't keep updating the text while the view is
            // off screen.
            ellipsisHandler.removeCallbacks(ellipsisRunnable);
        }
        super.onDetachedFromWindow();
    }
}
