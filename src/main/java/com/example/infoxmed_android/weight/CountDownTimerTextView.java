/*
 * Shows a fixed one-minute countdown on a text view, ticking once a second. startCountDown runs
 * the single CountDownTimer built in init, turns clicks off and notifies the listener; each tick
 * stores the remaining time and rewrites the text, while finishing or stopCountDown resets it to
 * zero, turns clicks back on and shows the idle label.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTimerTextView extends AppCompatTextView {
    private static final long COUNT_DOWN_INTERVAL = 1000; // 倒计时间隔
    private static final long DEFAULT_COUNT_DOWN_MILLIS = 60000; // 默认倒计时时间（1分钟）

    private CountDownTimer countDownTimer;
    /**
     * Remaining milliseconds from the last tick; 0 before the first start and after finish or
     * stop, which updateText shows as the idle label.
     */
    private long millisUntilFinished;

    private OnCountDownListener onCountDownListener;

    public CountDownTimerTextView(Context context) {
        super(context);
        init();
    }

    public CountDownTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownTimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Built once, so every run uses the same fixed length and interval.
        countDownTimer = new CountDownTimer(DEFAULT_COUNT_DOWN_MILLIS, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新倒计时剩余时间
                CountDownTimerTextView.this.millisUntilFinished = millisUntilFinished;
                updateText();
            }

            @Override
            public void onFinish() {
                // 倒计时结束
                CountDownTimerTextView.this.millisUntilFinished = 0;
                updateText();
                // Clicks come back only here or in stopCountDown, after startCountDown turned them
                // off.
                setClickable(true);
                if (onCountDownListener != null) {
                    onCountDownListener.onCountDownFinish();
                }
            }
        };
    }

    public void startCountDown() {
        // 开始倒计时
        countDownTimer.start();
        // The text is not rewritten here; it changes on the timer's first tick.
        setClickable(false);
        if (onCountDownListener != null) {
            onCountDownListener.onCountDownStart();
        }
    }

    public void stopCountDown() {
        // 停止倒计时
        countDownTimer.cancel();
        setClickable(true);
        millisUntilFinished = 0;
        updateText();
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.onCountDownListener = listener;
    }

    /**
     * 获取倒计时剩余的时间
     */
    public long getMillisUntilFinished(){
        return millisUntilFinished;
    }

    private void updateText() {
        // 更新文本显示
        long seconds = millisUntilFinished / 1000;
        if (seconds == 0) {
            setText("获取验证码");
        } else {
            setText(String.format("%d秒后重新获取", seconds));
        }
    }

    public interface OnCountDownListener {
        void onCountDownStart();

        void onCountDownFinish();
    }
}
