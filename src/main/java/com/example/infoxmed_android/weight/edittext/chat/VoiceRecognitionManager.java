/*
 * Drives the press-to-talk panel of the chat input. Each move event is tested against the button's
 * bounds. Inside, the panel shows the recording hint, plays the animation on a light-blue
 * background and asks the voice manager to start recognizing. Outside, it shows the resume hint,
 * hides the animation on a light-red background and stops listening. handleActionEnd hides the
 * panel, resets its background to white and tells the listener that speaking finished.
 */
package com.example.infoxmed_android.weight.edittext.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_base.manager.xf.VoiceToTextManager;

public class VoiceRecognitionManager {
    private Context context; // 上下文
    private onTalkingListener mChatResultListener; // 回调接口
    private TextView mTvVoiceHint; // 语音说话提示
    private VoiceToTextManager voiceManager; // 语音管理器
    private LottieAnimationView mAnimationView; // 动画
    private LinearLayout mLinearLayoutTalkingAnimation;

    public VoiceRecognitionManager(Context context, VoiceToTextManager voiceManager, TextView tvVoiceHint, LottieAnimationView animationView,
                                   LinearLayout linearLayoutTalkingAnimation, onTalkingListener mChatResultListener) {
        this.context = context;
        this.voiceManager = voiceManager;
        this.mTvVoiceHint = tvVoiceHint;
        this.mAnimationView = animationView;
        this.mLinearLayoutTalkingAnimation = linearLayoutTalkingAnimation;
        this.mChatResultListener = mChatResultListener;
    }


    /**
     * 处理 MotionEvent.ACTION_MOVE 事件
     *
     * @param view 触发事件的 View
     * @param x    当前触摸点的 x 坐标
     * @param y    当前触摸点的 y 坐标
     */
    public void handleActionMove(View view, float x, float y) {
        // This runs on every move event, so the UI and the voice manager are updated again for
        // each one, even while the finger stays on the same side of the edge.
        boolean isWithinBounds = isWithinBounds(view, x, y); // 范围内

        if (isWithinBounds) {
            updateUIForRecording();
            if (voiceManager != null)
                voiceManager.startRecognize(); // 开始录音
        } else {
            updateUIForCancel();
            if (voiceManager != null)
                voiceManager.stopListening();    // 停止录音
        }
    }

    /**
     * 更新 UI 为录音状态
     */
    private void updateUIForRecording() {
        mTvVoiceHint.setText("~ 松手发送，上移取消 ~");
        mAnimationView.setVisibility(View.VISIBLE);       // 显示动画
        mLinearLayoutTalkingAnimation.setVisibility(View.VISIBLE); // 显示容器

        // 如果动画视图未播放动画，则开始播放
        if (!mAnimationView.isAnimating()) {
            mAnimationView.playAnimation();
        }

        // 设置圆角背景，使用浅蓝色背景颜色
        Drawable roundRectBackground = ShapeUtils.createRoundRect(ConvertUtils.dp2px(15f), context.getColor(R.color.color_EFF5FF));
        mLinearLayoutTalkingAnimation.setBackground(roundRectBackground);
    }

    /**
     * 更新 UI 为取消录音状态
     */
    private void updateUIForCancel() {
        // Only the animation is hidden here. The container stays visible, so the red background
        // and the resume hint remain on screen.
        mTvVoiceHint.setText("~ 滑到按钮区域，恢复录音 ~");
        mAnimationView.pauseAnimation();                  // 暂停动画
        mAnimationView.setVisibility(View.GONE);          // 隐藏动画

        // 设置圆角背景，使用浅红色背景颜色
        Drawable roundRectBackground = ShapeUtils.createRoundRect(ConvertUtils.dp2px(15f), context.getColor(R.color.color_FCEBEA));
        mLinearLayoutTalkingAnimation.setBackground(roundRectBackground);
    }

    /**
     * 处理按钮松开时的方法
     */

    public void handleActionEnd() {
        mAnimationView.pauseAnimation(); // 暂停动画
        mLinearLayoutTalkingAnimation.setVisibility(View.GONE); // 隐藏容器
        // Resetting to white here means the next recording must set the blue background again,
        // which updateUIForRecording does.
        Drawable roundRectBackground = ShapeUtils.createRoundRect(ConvertUtils.dp2px(15f), context.getColor(R.color.color_FFFFFF));
        mLinearLayoutTalkingAnimation.setBackground(roundRectBackground); // 设置背景样式

        // 触发完成语音输入的监听器
        if (mChatResultListener != null) {
            mChatResultListener.onFinishedSpeakingListener();
        }
    }


    /**
     * 检查触摸点是否在按钮范围内
     *
     * @param v 按钮 View
     * @param x 当前触摸点的 x 坐标
     * @param y 当前触摸点的 y 坐标
     * @return 如果触摸点在按钮范围内返回 true，否则返回 false
     */
    public boolean isWithinBounds(View v, float x, float y) {
        // The coordinates must be relative to the view, as MotionEvent.getX and getY give them.
        // Edges are inclusive: for a 200 by 80 view, (200, 80) is inside and (-1, 10) is outside.
        // Leaving in any direction, not only upward, therefore counts as cancel.
        return x >= 0 && x <= v.getWidth() && y >= 0 && y <= v.getHeight();
    }

    // 回调接口
    public interface onTalkingListener {
        void onCancelTalkingListener();

        void onFinishedSpeakingListener();
    }
}
