/*
 * Shows a rounded panel whose progress bar fills evenly from 0 to 100 over 15 seconds while its
 * text cycles through zero to three trailing dots. init() starts both animations in the
 * constructor. completeRemainingProgress() stops the slow fill and runs a 2-second finish from 90
 * to 100. The dot loop runs on a main-looper Handler whose runnable reposts itself. The attach and
 * detach callbacks stop and restart that same runnable through the shared handler and runnable
 * fields.
 */
package com.example.infoxmed_android.weight.chat.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;

public class AiChatIntelligentProgressBarView extends LinearLayout {
    /**
     * The 15-second fill animator; it is kept in a field so that completeRemainingProgress() can
     * cancel it.
     */
    private ValueAnimator animator;
    /**
     * Set by startProgressBarAnimation(); completeRemainingProgress() writes to this field, so it
     * relies on that call having run first.
     */
    private ProgressBar progressBar;
    /**
     * The dot loop's handler and runnable are both assigned in animateEllipsis() during init(), so
     * they are non-null by the time the attach and detach callbacks read them.
     */
    private Handler ellipsisHandler;
    private Runnable ellipsisRunnable;

    public AiChatIntelligentProgressBarView(Context context) {
        super(context);
        init();
    }

    public AiChatIntelligentProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AiChatIntelligentProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_intelligent_progress_bar_layout, this, true);
        LinearLayout linearLayout = findViewById(R.id.linearlayout);
        TextView text = findViewById(R.id.text);
        // The background is a rounded rectangle with an 8 dp corner radius, converted to pixels,
        // filled with the color_F5F7FB resource.
        linearLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ContextCompat.getColor(getContext(), R.color.color_F5F7FB)));
        ProgressBar progressbar = findViewById(R.id.progressbar);
        // Both animations start at construction, not at attach, so the bar is already filling
        // before the view is on screen.
        startProgressBarAnimation(progressbar);
        animateEllipsis(text);
    }

    public void startProgressBarAnimation(ProgressBar progressBar) {
        this.progressBar = progressBar;
        // With linear timing over 15000 ms, progress rises one unit about every 150 ms; for
        // example, at 7.5 s the bar shows 50.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(15_000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progressBar.setProgress((int) animation.getAnimatedValue());
        });
        animator.start();
    }

    /**
     * Cancels the slow fill if it is still running, then animates from 90 to 100 over 2 s; the run
     * always begins at 90, whatever the bar currently shows.
     */
    public void completeRemainingProgress() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // 直接完成进度条至100%
        ValueAnimator completeAnimator = ValueAnimator.ofInt(90, 100);
        completeAnimator.setDuration(2_000);
        completeAnimator.setInterpolator(new LinearInterpolator());
        completeAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            progressBar.setProgress(progress);
        });
        completeAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps a single copy of the loop queued, so the initial post from
        // animateEllipsis() plus this one do not double the tick rate.
        ellipsisHandler.removeCallbacks(ellipsisRunnable);
        ellipsisHandler.post(ellipsisRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ellipsisHandler.removeCallbacks(ellipsisRunnable);
    }

    private void animateEllipsis(TextView textView) {
        final Handler handler = new Handler(Looper.getMainLooper());
        ellipsisHandler = handler;
        // The text is captured once, so each tick rebuilds from the original instead of appending
        // dots onto dots.
        final String originalText = textView.getText().toString();
        final Runnable runnable = new Runnable() {
            // This counter lives in the anonymous runnable and persists across runs, which is what
            // carries the cycle from tick to tick.
            int dotCount = 0;

            @Override
            public void run() {
                // A char array of length dotCount holds that many NUL characters, and each one
                // becomes a dot; for example, dotCount 2 gives "..".
                StringBuilder dots = new StringBuilder(new String(new char[dotCount]).replace("\0", "."));
                textView.setText(originalText + dots);
                // The counter goes 0, 1, 2, 3, 0, so the text shows zero to three dots and a full
                // cycle takes 800 ms.
                dotCount = (dotCount + 1) % 4;
                // Reposts itself every 200 ms; the loop is stopped when the view is detached
                // and started again when it is attached.
                handler.postDelayed(this, 200);
            }
        };
        ellipsisRunnable = runnable;
        // The first tick is queued at construction; onAttachedToWindow later removes it and posts
        // it again.
        handler.post(runnable);
    }
}
