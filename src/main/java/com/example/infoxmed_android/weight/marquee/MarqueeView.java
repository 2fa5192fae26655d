/*
 * Shows a vertically flipping banner of study-time items inside a ViewFlipper and keeps their text
 * refreshed. The constructor reads styled attributes, builds the flipper and calls
 * getTodayUserTime, which queries the local database on a new thread and hands the result to
 * mHandler on the constructing thread. The first result builds the item views through getData and
 * starts a 30-second Timer; later results rewrite the existing text views in place. Flipping is
 * driven by AnimRunnable posted on this view, gated by isStarted, scroll and attachment, which
 * EventBus messages and attach/detach toggle.
 */
package com.example.infoxmed_android.weight.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.TodayUserTimeBean;
import com.example.infoxmed_android.bean.my.MarqueeBean;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.SharedPreferencesUtil;
import com.example.infoxmed_android.util.SharedPreferencesUtils;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarqueeView extends RelativeLayout {
    private final String TAG = "MarqueeView：";
    /**
     * Pause between flips in milliseconds; AnimRunnable adds animDuration to it.
     */
    private int mInterval = 3000;
    private int mTextColor = 0xff4b639f;
    /**
     * Held in sp: init converts the styled pixel dimension back to sp, and setTextView passes it
     * to TextView.setTextSize, which reads sp.
     */
    private int mTextSize = 10;
    private int animDuration = 500;
    private AnimRunnable mRunnable;
    private ViewFlipper mViewFlipper;
    /**
     * True until the first database result arrives; it picks message 2 (full build) over message 1
     * (in-place update).
     */
    private boolean isFirstShow = true;
    private List<MarqueeBean> marqueeBeans = new ArrayList<>();
    private ITextBannerItemClickListener mListener;
    /**
     * Starts true, so Timer ticks refresh from the outset; it is both AnimRunnable's running flag
     * and the Timer's refresh gate.
     */
    private boolean isStarted = true;
    /**
     * Must be true for startViewAnimator to post anything.
     */
    private boolean scroll = false;
    private List<TodayUserTimeBean> mTodayUserTimeBean;
    private int allToadyTime = 0;
    private boolean isDetachedFromWindow;
    private Timer mTimer;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(final Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        mInterval = array.getInteger(R.styleable.MarqueeViewStyle_mvInterval, mInterval);
        mTextColor = array.getColor(R.styleable.MarqueeViewStyle_mvTextColor, mTextColor);

        if (array.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            mTextSize = (int) array.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, mTextSize);
            // getDimension returns pixels, so dividing by scaledDensity restores sp, e.g. 30 px at
            // scaledDensity 3 becomes 10.
            mTextSize = Math.round(mTextSize / context.getResources().getDisplayMetrics().scaledDensity);
        }
        animDuration = array.getInt(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        // Registered here so events arrive before the first attach; onAttachedToWindow checks
        // isRegistered so it does not register twice.
        EventBus.getDefault().register(this);

        mViewFlipper = new ViewFlipper(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mViewFlipper.setLayoutParams(layoutParams);
        addView(mViewFlipper);

        mViewFlipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Returns early when NoDoubleClick.check(500) reports true.
                 if (NoDoubleClick.check(500)){
                     return;
                 }
                int position = mViewFlipper.getDisplayedChild();
                // updateMarqueeData rewrites only existing children, so the flipper and
                // marqueeBeans can differ in length; this guard keeps get() in range.
                if (position >= marqueeBeans.size()) {
                    return;
                }
                String title = marqueeBeans.get(position).getTitle();
                // Only the two learning-time titles open the usage page; every title still reaches
                // mListener afterwards.
                switch (title){
                    case "学习时长":
                    case "今日学习":
                        DotUtile.UsedTime();
                        JumpUtil.mNewJump(context, LinkWeb.userUseTime);
                        DotUtile.addUserUA( context, "AI$001$001");
                        break;
                }
                if (mListener != null) {
                    mListener.onItemClick(marqueeBeans.get(position).getTitle(), position);
                }
            }
        });

        mRunnable = new AnimRunnable();
        startViewAnimator();
        // mHandler is a field initializer, so it is already set when the constructor body runs
        // init.
        getTodayUserTime();
    }

    private int inAnimResId = R.anim.marquee_bottom_in;
    private int outAnimResId = R.anim.marquee_bottom_out;

    /**
     * Built without a Looper, so it binds to the thread constructing the view and its callback
     * runs there. This lets the worker thread in getTodayUserTime hand results over to the UI.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Later refreshes clear and refill the current list, then rewrite the text of the
                // existing children only.
                case 1: {
                    marqueeBeans.clear();
                    if ("0" != DateUtils.convertSecondsToTime(SpzUtils.getInt("totalUsedTime", 0))){
                         int time = (int) SharedPreferencesUtils.getLong("time",0);
                        // Shown seconds are totalUsedTime plus the stored "time" value (a long
                        // narrowed to int), formatted by DateUtils.convertSecondsToTime.
                        marqueeBeans.add(new MarqueeBean("学习时长", DateUtils.convertSecondsToTime(SpzUtils.getInt("totalUsedTime", 0) + time)));
                    }
                    updateMarqueeData(marqueeBeans);
                }
                break;
                // First result: builds the item views and starts the periodic refresh.
                case 2: {
                    getData();
                }
                break;
            }
            return false;
        }
    });

    private void getData() {
        if ("0" != DateUtils.convertSecondsToTime(SpzUtils.getInt("totalUsedTime", 0))){
            int time = (int) SharedPreferencesUtils.getLong("time",0);
            marqueeBeans.add(new MarqueeBean("学习时长", DateUtils.convertSecondsToTime(SpzUtils.getInt("totalUsedTime", 0) + time)));
        }
        // Passes the list it just appended to, so this instance stays as marqueeBeans.
        setDatasWithDrawableIcon(marqueeBeans);
        // The Timer is created only here, which is why onAttachedToWindow restarts it only when
        // one already exists.
        startTimer();
    }

    public void startTimer() {
        // Cancelling first keeps a single Timer alive when this is called again from
        // onAttachedToWindow.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // Fires at once (delay 0), then every 30 * 1000 = 30000 ms on the Timer's own thread; each
        // run starts another database thread.
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // While the animation is stopped, ticks do nothing, so pausing also halts the time
                // refresh.
                if (isStarted) {
                    getTodayUserTime();
                }

            }
        }, 0 , 30 * 1000);
    }


    public void stopViewAnimator() {
        // The isStarted guard makes repeat calls harmless and removes any pending AnimRunnable.
        if (isStarted) {
            removeCallbacks(mRunnable);
            isStarted = false;
        }
    }

    public void startViewAnimator() {
        // All three checks matter: scroll enables flipping, !isStarted prevents a second queued
        // AnimRunnable, and attachment avoids posting to a detached view.
        if (scroll) {
            if (!isStarted && !isDetachedFromWindow) {
                isStarted = true;
                postDelayed(mRunnable, mInterval);
            }
        }
    }


    /**
     * 设置出入动画
     *
     * @param inAnimResId  进入的动画
     * @param outAnimResId 退出的动画
     */
    private void setInAndOutAnimation(int inAnimResId, int outAnimResId) {
        // Reloaded on every flip, so animDuration overrides whatever duration the anim resource
        // declares.
        Animation in = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        in.setDuration(animDuration);
        mViewFlipper.setInAnimation(in);
        Animation out = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        out.setDuration(animDuration);
        mViewFlipper.setOutAnimation(out);
    }


    /**
     * 设置数据，每条带有标题图标和箭头
     */
    public void setDatasWithDrawableIcon(List<MarqueeBean> marqueeBeans) {
        // Null or empty input leaves the current views and list untouched.
        if (marqueeBeans == null || marqueeBeans.isEmpty()) {
            return;
        }
        this.marqueeBeans = marqueeBeans;

        // Rebuilds every child from scratch, unlike updateMarqueeData.
        mViewFlipper.removeAllViews();
        for (int i = 0; i < marqueeBeans.size(); i++) {

            RelativeLayout mobileLayout = new RelativeLayout(getContext());
            mobileLayout.setPadding(PixelUtil.dip2px(getContext(), 20), 0, PixelUtil.dip2px(getContext(), 15), 0);

            ImageView mview = new ImageView(getContext());
            int width = PixelUtil.dip2px(getContext(), 59);
            int height = PixelUtil.dip2px(getContext(), 15);
            RelativeLayout.LayoutParams viewLp = new RelativeLayout.LayoutParams(width, height);
            viewLp.addRule(RelativeLayout.CENTER_VERTICAL);
            mview.setLayoutParams(viewLp);


            ImageView arrowImageView = new ImageView(getContext());
            width = PixelUtil.dip2px(getContext(), 9);
            height = PixelUtil.dip2px(getContext(), 15);
            arrowImageView.setImageResource(R.mipmap.icon_literture_type);
            // The generated id lets the text view be placed LEFT_OF the arrow.
            arrowImageView.setId(View.generateViewId());
            LayoutParams arrowImageViewLp = new LayoutParams(width, height);
            arrowImageViewLp.addRule(ALIGN_PARENT_RIGHT);
            arrowImageViewLp.addRule(RelativeLayout.CENTER_VERTICAL);
            arrowImageView.setLayoutParams(arrowImageViewLp);


            TextView tv = new TextView(getContext());
            setTextView(tv, i);


            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.LEFT_OF, arrowImageView.getId());
            lp.rightMargin = PixelUtil.dip2px(getContext(), 10);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            tv.setLayoutParams(lp);
            String title = marqueeBeans.get(i).getTitle();


            // The child order of icon, arrow and text is relied on: updateChildViewContent reads
            // the text view at index 2.
            mobileLayout.addView(mview, viewLp);
            mobileLayout.addView(arrowImageView, arrowImageViewLp);
            mobileLayout.addView(tv, lp);
            // Titles other than these three leave the icon image empty.
            switch (title) {
                case "今日学习":
                    mview.setImageResource(R.mipmap.iv_today_learn);
                    break;
                case "学习时长":
                    mview.setImageResource(R.mipmap.iv_study_duration);
                    break;
                case "今日甄选":
                    mview.setImageResource(R.mipmap.icon_selection_today);
                    break;
            }

            mobileLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewFlipper.addView(mobileLayout, i);

        }
        startViewAnimator();

    }

    private void setTextView(TextView tv, int i) {
        // For this title the content must be one of the seven listed values; any other value
        // throws IllegalStateException out of view building.
        if (marqueeBeans.get(i).getTitle().equals("今日甄选")) {
            tv.setText(marqueeBeans.get(i).getContent());
            Drawable drawable = null;
            switch (marqueeBeans.get(i).getContent()) {
                case "正在发呆":
                    drawable = getResources().getDrawable(R.mipmap.icon_zzfd);
                    break;
                case "活力满满":
                    drawable = getResources().getDrawable(R.mipmap.icon_hlmm);
                    break;
                case "正在学习":
                    drawable = getResources().getDrawable(R.mipmap.icon_home_currently_learning);
                    break;
                case "加油哦！":
                    drawable = getResources().getDrawable(R.mipmap.icon_jyo);
                    break;
                case "今日闭关":
                    drawable = getResources().getDrawable(R.mipmap.icon_jrbg);
                    break;
                case "学习完了":
                    drawable = getResources().getDrawable(R.mipmap.icon_xxwl);
                    break;
                case "努力搬砖":
                    drawable = getResources().getDrawable(R.mipmap.icon_nlbz);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + marqueeBeans.get(i).getContent());
            }
            if (drawable != null) {
                tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Padding is in pixels, not dp.
                tv.setCompoundDrawablePadding(8);

            }
        } else {
            String content = marqueeBeans.get(i).getContent();
            SpannableString spannableString = new SpannableString(content);
            // Numbers are enlarged 1.4x. With "2小时15分钟", indexOf("小时") is 1, so the first span
            // covers "2" (0 to 1). The second runs from 1 + 2 = 3 to indexOf("分钟") = 5, covering
            // "15".
            if (content.contains("小时") && content.contains("分钟")) {
                spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, content.indexOf("小时"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1.4f), content.indexOf("小时") + 2, content.indexOf("分钟"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (content.contains("小时")) {
                spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, content.indexOf("小时"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Content without 小时 must contain 分钟, since that index ends the span.
                spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, content.indexOf("分钟"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(spannableString);
        }
        tv.setTextColor(mTextColor);
        tv.setTextSize(mTextSize);

    }


    public void updateMarqueeData(List<MarqueeBean> newMarqueeBeans) {
        // isFlipping reflects ViewFlipper's own auto-flip state, not AnimRunnable's showNext
        // calls.
        if (mViewFlipper.isFlipping()) {
            return; // 动画正在运行，不进行更新
        }

        // Assigned before the empty check, so an empty list still replaces the list the click
        // handler reads.
        marqueeBeans = newMarqueeBeans;

        if (newMarqueeBeans == null || newMarqueeBeans.isEmpty()) {
            return;
        }
        int childCount = mViewFlipper.getChildCount();
        int dataCount = marqueeBeans.size();

        // 更新相应位置的子视图内容
        int minCount = Math.min(childCount, dataCount);
        // Icons and child count stay as built. Only text views are refreshed, and data beyond the
        // built children is ignored.
        for (int i = 0; i < minCount; i++) {
            View childView = mViewFlipper.getChildAt(i);
            updateChildViewContent(childView, i);
        }

    }

    private void updateChildViewContent(View childView, int i) {
        if (childView instanceof RelativeLayout) {
            RelativeLayout layout = (RelativeLayout) childView;
            View textView = layout.getChildAt(2);
            if (textView instanceof TextView) {
                setTextView((TextView) textView, i);
            }
        }
    }


    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    private void getTodayUserTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread. The user id is the "userId" string from the "user"
                // preferences parsed as an int (default "0"), and the day comes from
                // DateUtils.getDay.
                mTodayUserTimeBean = App.getDatabase().MyDao().getTodayUserTime(
                        Integer.parseInt(SharedPreferencesUtil.getString(getContext(), "user", "userId", "0")),
                        DateUtils.getDay(DateUtils.format_sign)
                );
                // A null result posts nothing, so isFirstShow stays true and a later call still
                // takes the full-build path.
                if (mTodayUserTimeBean == null) {
                    return;
                }
                if (mTodayUserTimeBean.isEmpty()) {
                    allToadyTime = 60;
                } else {
                    int allTime = 0;
                    for (TodayUserTimeBean todayDaysBean : mTodayUserTimeBean) {
                        allTime += todayDaysBean.getUserTime();
                    }
                    // Sums userTime over today's rows with a floor of 60, e.g. 25 + 20 = 45
                    // becomes 60; no rows also give 60.
                    allToadyTime = Math.max(allTime, 60);
                }
                // Messages go through mHandler so view work happens on the handler's thread, not
                // on this worker.
                if (isFirstShow) {
                    mHandler.sendMessage(mHandler.obtainMessage(2));
                    isFirstShow = false;
                } else {
                    mHandler.sendMessage(mHandler.obtainMessage(1));
                }
            }
        }).start();
    }


    private class AnimRunnable implements Runnable {
        @Override
        public void run() {
            if (isStarted) {
                setInAndOutAnimation(inAnimResId, outAnimResId);
                mViewFlipper.showNext();
                // Reposts itself after mInterval + animDuration, so each item rests mInterval
                // after its animation, e.g. 3000 + 500 = 3500 ms by default.
                postDelayed(this, mInterval + animDuration);
            } else {
                stopViewAnimator();
            }

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set before stopViewAnimator so startViewAnimator cannot repost until the view is
        // reattached.
        isDetachedFromWindow = true;
        stopViewAnimator();
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Pairs with the registration in init or onAttachedToWindow.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetachedFromWindow = false;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Restarts only a Timer that getData has already created; before the first result, getData
        // starts it.
        if (mTimer != null) {
            startTimer();
        }
        startViewAnimator();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Delivered on the main thread; other ids are ignored.
        if (messageEvent.getId() == EventBusCode.MARQUEE_START){
          startViewAnimator();
        }else if(messageEvent.getId() == EventBusCode.MARQUEE_PAUSED){
            stopViewAnimator();
        }
    }


}
