/*
 * Builds a vertical list of three step cards in code when the view is created. Each card has a
 * "STEP 0n" badge, a step label and a loading icon on the right. Nothing animates by itself: a
 * caller moves progress forward with startNextAnimation, passing each step index in turn. Each
 * call finishes the card before that index by trimming dots from its label, cancelling its spinner
 * and showing the completed icon, then starts the spinner on the given card. The spinner's
 * ObjectAnimator is stored in the icon's keyed tag, and that tag is how the finishing step finds
 * it.
 */
package com.example.infoxmed_android.weight.chat;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

public class SummaryAiLiteratureLoadingView extends FrameLayout {

    /**
     * Key for View.setTag(int, Object), which only accepts an application resource id as a key, so
     * an id resource is used here. On each icon it holds the running spinner animator.
     */
    private final static int ANIMATOR_TAG = R.id.iv_tag;

    private LinearLayout mFatherLinearLayout;

    /**
     * Step labels in display order; a label's position here is its card's index in textViewList
     * and imageViewList.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Label view of each card, at the same index as its step in list, so one index addresses both
     * the label and the icon of a card.
     */
    private List<TextView> textViewList = new ArrayList<>();
    //存放加载图标
    private List<ImageView> imageViewList = new ArrayList<>();

    public SummaryAiLiteratureLoadingView(@NonNull Context context) {
        super(context);
        init();
    }

    public SummaryAiLiteratureLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SummaryAiLiteratureLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors. The labels must be in list before addTextViewPeriodically
     * runs, because that method builds one card per entry.
     */
    private void init(){
        list.add("理解问题");
        list.add("查找内容");
        list.add("分析整理");

        //垂直存放盛放TextView的父布局
        mFatherLinearLayout = new LinearLayout(getContext());
        mFatherLinearLayout.setOrientation(LinearLayout.VERTICAL);

        addTextViewPeriodically();
    }

    /**
     * Adds every card in one pass with no delay. The vertical container is attached to this view
     * only after all cards are in it.
     */
    private void addTextViewPeriodically() {
        for (int i = 0; i < list.size(); i++) {
            addTextView(i,list.get(i));
        }

        //将组装好的布局，放入该自定义View中
        addView(mFatherLinearLayout);
    }

    /**
     * Builds one card for step index i with label s and appends it to the container and to both
     * lists. Index i only feeds the badge text: i = 0 gives "STEP 01" and i = 2 gives "STEP 03".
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
        imageView.
                setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_ai_chat_loading));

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
        // The icon is pinned to the right edge and centred vertically, so it sits level with the
        // middle of the badge-plus-label block.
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
        // Every card, the first one included, gets a 10dp gap above it.
        layoutParams.setMargins(0,ConvertUtils.dp2px(10),0,0);
        //将水平的父布局，放入垂直的父布局，FatherLinearLayout为该垂直的父布局
        mFatherLinearLayout.addView(relativeLayout,layoutParams);

        //将当前添加的TextView存放到集合中，方便后期关闭顺次弹出一组文本动画时使用
        textViewList.add(showContentTextView);
        imageViewList.add(imageView);
    }

    /**
     * Valid indexes are 0 to 2; any other value is ignored. Index 1 finishes card 0 and starts the
     * spinner on card 1. Index 0 only starts card 0, because no earlier card exists. Only the card
     * just before the given index is finished, so the steps have to be passed one by one in order.
     */
    public void startNextAnimation(int index) {
        if (index >= 0 && index < textViewList.size()) {
            // 停止上一个元素的动画
            stopAnimation(index);

            //开始当前元素的图标旋转动画
            startImageViewRotation(index);
        }
    }

    private void startEllipsisAnimation(int index) {
        TextView currentTextView = textViewList.get(index);
        // 持续70秒
        animateEllipsisForDuration(currentTextView, 70000);
    }

    /**
     * The spinner ends itself after 70000 ms unless stopAnimation finishes the card first.
     */
    private void startImageViewRotation(int index) {
        ImageView currentImageView = imageViewList.get(index);
        // 持续70秒
        rotateImageViewForDuration(currentImageView,70000);
    }

    /**
     * Acts on the card before index, not on index itself; for index 0 the guard skips everything.
     */
    private void stopAnimation(int index) {
        if (index - 1 != -1) {
            LogUtils.e("暂停动画");
            TextView currentTextView = textViewList.get(index - 1);
            // Remove any lingering "." characters
            currentTextView.setText(currentTextView.getText().toString().split("\\.")[0]);
            //停止图标旋转动画
            ImageView currentImageView = imageViewList.get(index - 1);
            ObjectAnimator animator = (ObjectAnimator) currentImageView.getTag(ANIMATOR_TAG);
            // The completed icon is set only when an animator is found in the tag. A card whose
            // spinner never started keeps its loading icon.
            if (animator != null) {
                animator.cancel();
                currentImageView.setRotation(0);
                // 设置为加载完成的图片
                LogUtils.e("暂停动画1");
                currentImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_ai_chat_loading_completed));
            }

        }
    }

    /**
     * Shows 0, 1, 2 and then 3 trailing dots, changing every 200 ms, so one cycle lasts 800 ms.
     * The base text is read once at the start, which keeps dots from piling up. After duration ms,
     * the next tick writes the base text back and stops posting.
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
                    // Builds a char array of dotCount zero chars and turns each into a dot;
                    // dotCount 2 gives "..".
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
     * Setup waits for the next pre-draw pass so the icon has been measured and the pivot lands on
     * its centre.
     */
    private void rotateImageViewForDuration(ImageView imageView,int duration) {
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed first so this setup runs once rather than before every
                // frame.
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                imageView.setPivotX(imageView.getWidth() / 2);
                imageView.setPivotY(imageView.getHeight() / 2);
                // 创建一个ObjectAnimator来旋转图片
                ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
                // 设置动画时长，1000毫秒为1秒，这里设置无限循环旋转
                animator.setDuration(1000);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                // 开始动画
                animator.start();
                // Stored on the icon so stopAnimation can cancel this exact animator.
                imageView.setTag(ANIMATOR_TAG, animator);
                // 在duration毫秒后停止旋转
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Timeout path. Unlike stopAnimation, this restores the loading icon, not
                        // the completed one. If stopAnimation already ran, the animator is no
                        // longer started and the completed icon is kept.
                        if (!animator.isStarted()) {
                            return;
                        }
                        animator.cancel();
                        imageView.setRotation(0);
                        //恢复为加载中的图片
                        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_ai_chat_loading));
                    }
                }, duration);
                // Returning true lets the pending frame draw.
                return true;
            }
        });

    }

}
