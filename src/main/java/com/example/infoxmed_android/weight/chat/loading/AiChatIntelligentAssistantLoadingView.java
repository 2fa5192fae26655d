/*
 * Builds a two-step progress card for an assistant reply, with the display state fixed at
 * construction by mStates. State 0 shows loading icons and runs a timed sequence: step one
 * animates for 3 s, then step two for 70 s, and each ends with the completed icon. State 1 shows
 * completed icons plus a button that opens a web page with the message's string attachment. State
 * 2 shows completed icons plus a failure message. The cards and both view lists are filled in the
 * same order as the step labels, so one index addresses a card's label and icon.
 */
package com.example.infoxmed_android.weight.chat.loading;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_data.home.ai.AiChartMessageBean;

import java.util.ArrayList;
import java.util.List;

public class AiChatIntelligentAssistantLoadingView extends FrameLayout {

    private LinearLayout mFatherLinearLayout;

    private List<String> list = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();

    private List<ImageView> imageViewList = new ArrayList<>();

    /**
     * Message whose attachment feeds the report button; it is read only when the button is
     * clicked.
     */
    private AiChartMessageBean mAiChartMessageBean;

    /**
     * 0 means in progress with animation, 1 means finished with a report button, and 2 means
     * failed. Any other value shows completed icons and no extra row.
     */
    private int mStates = 0;

    /**
     * Leaves mStates at 0 and the message null, so this form always shows the animated loading
     * state.
     */
    public AiChatIntelligentAssistantLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AiChatIntelligentAssistantLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, AiChartMessageBean aiChartMessageBean, int states) {
        super(context, attrs);
        // The message and mStates must be set before init, because init reads mStates to pick the
        // icons, the extra row and whether to animate.
        mAiChartMessageBean =  aiChartMessageBean;
        mStates = states;
        init();

    }

    public AiChatIntelligentAssistantLoadingView(@NonNull Context context, AiChartMessageBean aiChartMessageBean, int states) {
        super(context);
        mAiChartMessageBean = aiChartMessageBean;
        mStates = states;
        init();
    }

    /**
     * The cards are built before any animation starts, because the sequence reads textViewList and
     * imageViewList, which stay empty until the cards exist.
     */
    private void init(){
        list.add("正在为您分析");
        list.add("正在为您整理");


        //垂直存放盛放TextView的父布局
        mFatherLinearLayout = new LinearLayout(getContext());
        mFatherLinearLayout.setOrientation(LinearLayout.VERTICAL);

        addTextViewPeriodically();

        // Only state 0 animates; every other state stays static.
        if(mStates == 0){
            //开始动画
            startSequentialEllipsisAnimation();
        }
    }

    /**
     * Builds both step cards, then appends at most one extra centred row chosen by mStates, and
     * only then attaches the container.
     */
    private void addTextViewPeriodically() {
        for (int i = 0; i < list.size(); i++) {
            addTextView(i,list.get(i));
        }

        if(mStates == 1){
            TextView textView = new TextView(getContext());
            textView.setText("查看报告");
            textView.setTextSize(12);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
            textView.setGravity(Gravity.CENTER);
            textView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ContextCompat.getColor(getContext(),R.color.color_A4D7FF),
                              ContextCompat.getColor(getContext(), R.color.color_206BED), GradientDrawable.Orientation.LEFT_RIGHT));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            //添加margin属性
            params.setMargins(0, ConvertUtils.dp2px(10), 0, 0);
            textView.setPadding(ConvertUtils.dp2px(16),ConvertUtils.dp2px(9),
                    ConvertUtils.dp2px(16),ConvertUtils.dp2px(9));
            // The button does nothing unless the attachment is a String; instanceof is also false
            // for null.
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看报告
                    if(mAiChartMessageBean.getAttachment() != null && mAiChartMessageBean.getAttachment() instanceof String){
                        String blankPointMining = (String) mAiChartMessageBean.getAttachment();
                        Bundle bundle = new Bundle();
                        // The attachment string and the page address go to BaseWebViewActivity in
                        // the Bundle under these two keys.
                        bundle.putString("ai_chat_blank_point_mining_key", blankPointMining);
                        bundle.putString("url", "https://h5.example/pages/#/researchTopicAnalysisDetails");
                        IntentUtils.getIntents().Intent(getContext(), BaseWebViewActivity.class, bundle);
                    }

                }
            });
            // Centres the button horizontally inside the vertical container.
            params.gravity = Gravity.CENTER;
            mFatherLinearLayout.addView(textView,params);
        } else if (mStates == 2) {
            TextView textView = new TextView(getContext());
            textView.setText("抱歉，生成失败，您可以尝试再次询问我~");
            textView.setTextSize(12);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_000000));
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ConvertUtils.dp2px(10), 0, 0);
            params.gravity = Gravity.CENTER;
            mFatherLinearLayout.addView(textView,params);
        }

        //将组装好的布局，放入该自定义View中
        addView(mFatherLinearLayout);
    }

    /**
     * Builds the same card layout as the step list: badge, label below it, icon on the right. Only
     * the choice of icon depends on mStates.
     */
    private void addTextView(int i,String s) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        TextView stepTitleTextView = new TextView(getContext());
        stepTitleTextView.setTextSize(12);
        stepTitleTextView.setText("STEP 0"+(i + 1));
        stepTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
        stepTitleTextView.setBackground(ShapeUtils.createRoundRect(
                ConvertUtils.dp2px(10),
                ContextCompat.getColor(getContext(),R.color.color_A4D7FF),
                ContextCompat.getColor(getContext(), R.color.color_206BED),
                GradientDrawable.Orientation.LEFT_RIGHT));
        stepTitleTextView.setPadding(ConvertUtils.dp2px(14),ConvertUtils.dp2px(2),
                ConvertUtils.dp2px(14),ConvertUtils.dp2px(2));
        //动态创建TextView后，添加布局规则前，需要先生成其id
        if (stepTitleTextView.getId() == View.NO_ID) {
            stepTitleTextView.setId(View.generateViewId());
        }

        TextView showContentTextView = new TextView(getContext());
        showContentTextView.setTextSize(12);
        showContentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_000000));
        showContentTextView.setText(s);

        ImageView imageView = new ImageView(getContext());
        // Only state 0 starts with the loading icon, which the spinner's timeout later replaces
        // with the completed one.
        if(mStates == 0){
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_ai_chat_loading));
        }else {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_ai_chat_loading_completed));
        }


        //父布局添加子布局，需要在布局的层面上确定好其子View的位置规则
        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Params.addRule(RelativeLayout.ALIGN_PARENT_START);
        Params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeLayout.addView(stepTitleTextView, Params);

        RelativeLayout.LayoutParams Params2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Params2.addRule(RelativeLayout.BELOW, stepTitleTextView.getId());
        Params2.addRule(RelativeLayout.ALIGN_PARENT_START);
        Params2.setMargins(0,ConvertUtils.dp2px(11),0,0);
        relativeLayout.addView(showContentTextView,Params2);

        RelativeLayout.LayoutParams Params3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Params3.addRule(RelativeLayout.ALIGN_PARENT_END);
        Params3.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeLayout.addView(imageView,Params3);

        relativeLayout.setPadding(
                ConvertUtils.dp2px(14),ConvertUtils.dp2px(14),
                ConvertUtils.dp2px(14),ConvertUtils.dp2px(14));
        relativeLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8),
                ContextCompat.getColor(getContext(), R.color.color_F5F7FB)));

        LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,ConvertUtils.dp2px(10),0,0);
        //将水平的父布局，放入垂直的父布局，FatherLinearLayout为该垂直的父布局
        mFatherLinearLayout.addView(relativeLayout,layoutParams);

        //将当前添加的TextView存放到集合中，方便后期关闭顺次弹出一组文本动画时使用
        textViewList.add(showContentTextView);
        imageViewList.add(imageView);
    }

    /**
     * Schedules one start per card at i * 3000 ms. Card 0 starts at 0 ms and runs for 3000 ms;
     * card 1 starts at 3000 ms and runs for 70000 ms. So card 1 begins just as card 0 switches to
     * its completed icon. A card's dots and rotation share one duration.
     */
    private void startSequentialEllipsisAnimation() {
        final Handler handler = new Handler(Looper.getMainLooper());

        for (int i = 0; i < textViewList.size(); i++) {
            final TextView textView = textViewList.get(i);
            final ImageView imageView = imageViewList.get(i);
            final int position = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Index 1 is the last of the two steps and gets the long 70000 ms window;
                    // every other index gets 3000 ms.
                    if(position == 1){
                        animateEllipsisForDuration(textView, 70000); // Show dots for 70 seconds
                        rotateImageViewForDuration(imageView,70000);
                    }else {
                        animateEllipsisForDuration(textView, 3000); // Show dots for 3 seconds
                        rotateImageViewForDuration(imageView,3000);
                    }
                }
            }, i * 3000); // Each TextView's animation starts 3 seconds after the previous one
        }
    }

    /**
     * Cycles 0 to 3 trailing dots, 200 ms apart, so one cycle lasts 800 ms. The base text is read
     * once at the start. It is written back on the first tick at or after duration; for a 3000 ms
     * run, that is about the sixteenth tick.
     */
    private void animateEllipsisForDuration(TextView textView,int duration) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final String originalText = textView.getText().toString();
        final long startTime = System.currentTimeMillis();

        handler.post(new Runnable() {
            int dotCount = 0;
            @Override
            public void run() {
                if (System.currentTimeMillis() - startTime < duration) {
                    String dots = new String(new char[dotCount]).replace("\0", ".");
                    textView.setText(originalText + dots);
                    dotCount = (dotCount + 1) % 4; // Rotate through 0, 1, 2, 3 dots
                    handler.postDelayed(this, 200); // Adjust timing as needed
                } else {
                    textView.setText(originalText);
                }
            }
        });
    }

    /**
     * Starts spinning immediately, so the pivot uses the icon's size at that moment. No reference
     * to the animator is kept outside this method, so only the timeout below stops it.
     */
    private void rotateImageViewForDuration(ImageView imageView,int duration) {
        // 创建一个ObjectAnimator来旋转图片
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
        // 设置动画时长，1000毫秒为1秒，这里设置无限循环旋转
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        imageView.setPivotX(imageView.getWidth() / 2);
        imageView.setPivotY(imageView.getHeight() / 2);
        // 开始动画
        animator.start();
        // 在duration毫秒后切换到加载完成的图片
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // In every case the timeout cancels the spin, resets the angle and shows the
                // completed icon, so each animated card ends in the finished look once its window
                // is over.
                animator.cancel(); // 停止旋转动画
                imageView.setRotation(0); // 将图片恢复到初始位置
                // 设置为加载完成的图片
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_ai_chat_loading_completed));
            }
        }, duration);
    }

}
