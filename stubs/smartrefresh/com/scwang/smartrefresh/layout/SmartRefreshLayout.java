/*
 * Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.SmartRefreshLayout (library not
 * served by Maven in the v1 API): a pull-to-refresh / load-more container. Its children are read as
 * [header,] content [, footer] (a TwoLevelHeader child is always the header); a missing header or
 * footer is built in code (spinner + status text). Pulling the content down past the header height
 * and letting go refreshes (OnRefreshListener), pulling it up at its end - or scrolling a list to its
 * end - loads more (OnLoadMoreListener); finishRefresh / finishLoadMore close them again. With a
 * TwoLevelHeader, a longer pull asks its OnTwoLevelListener and opens the second floor.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** How far (in header / footer heights) the content can be pulled. */
    private static final float MAX_DRAG = 2.5f;
    /** How far (in header heights) a TwoLevelHeader must be pulled to offer the second floor. */
    private static final float FLOOR_DRAG = 1.9f;
    private static final int ANIMATION_DURATION = 300;
    private static final int FINISH_DELAY = 200;

    private View header;
    private View content;
    private View footer;
    private boolean childrenAssigned;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private float dragRate = 0.5f;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;

    private RefreshState state = RefreshState.None;
    private int spinner;
    private ValueAnimator spinnerAnimator;

    private final int touchSlop;
    private final int defaultIndicatorHeight;
    private float downX;
    private float downY;
    private float dragStartY;
    private boolean dragging;
    private boolean pullingDown;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        setClipChildren(true);
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also switches load-more on, unless setEnableLoadMore decided it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish, success);
            postDelayed(() -> {
                if (state == RefreshState.RefreshFinish) {
                    animateSpinner(0, () -> setState(RefreshState.None, true));
                }
            }, FINISH_DELAY);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish, success);
            postDelayed(() -> {
                if (state == RefreshState.LoadFinish) {
                    animateSpinner(0, () -> setState(RefreshState.None, true));
                }
            }, FINISH_DELAY);
        }
        return this;
    }

    // ---------------------------------------------------------------- SmartRefreshLayout only

    /** How far the content moves per px the finger moves (default 0.5). */
    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    /** Told of every state change. */
    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    /** Closes an open second floor (TwoLevelHeader.finishTwoLevel). */
    public void finishTwoLevel() {
        if (state == RefreshState.TwoLevel || state == RefreshState.ReleaseToTwoLevel) {
            setState(RefreshState.TwoLevelFinish, true);
            animateSpinner(0, () -> setState(RefreshState.None, true));
        }
    }

    // ---------------------------------------------------------------- states

    private void setState(RefreshState newState, boolean success) {
        if (newState == state) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        if (header instanceof Indicator) {
            ((Indicator) header).show(newState, success);
        }
        if (footer instanceof Indicator) {
            ((Indicator) footer).show(newState, success);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing, true);
        animateSpinner(headerHeight(), null);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading, true);
        animateSpinner(-footerHeight(), null);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private TwoLevelHeader twoLevelHeader() {
        return header instanceof TwoLevelHeader ? (TwoLevelHeader) header : null;
    }

    private int headerHeight() {
        int height = header != null ? header.getMeasuredHeight() : 0;
        return height > 0 && height <= getHeight() / 3 ? height : defaultIndicatorHeight;
    }

    private int footerHeight() {
        int height = footer != null ? footer.getMeasuredHeight() : 0;
        return height > 0 && height <= getHeight() / 3 ? height : defaultIndicatorHeight;
    }

    // ---------------------------------------------------------------- moving the content

    private void moveSpinner(int value) {
        spinner = value;
        if (header != null) {
            header.setTranslationY(value);
        }
        if (content != null) {
            content.setTranslationY(value);
        }
        if (footer != null) {
            footer.setTranslationY(value);
        }
    }

    private void animateSpinner(int target, Runnable end) {
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        if (spinner == target) {
            spinnerAnimator = null;
            if (end != null) {
                end.run();
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        spinnerAnimator = animator;
        animator.start();
    }

    // ---------------------------------------------------------------- children and layout

    private void assignChildren() {
        if (childrenAssigned) {
            return;
        }
        childrenAssigned = true;
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) instanceof TwoLevelHeader) {
                header = getChildAt(i);
            }
        }
        if (header != null) {
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child != header) {
                    if (content == null) {
                        content = child;
                    } else if (footer == null) {
                        footer = child;
                    }
                }
            }
        } else if (count == 1) {
            content = first;
        } else if (count == 2) {
            header = first;
            content = getChildAt(1);
        } else if (count >= 3) {
            header = first;
            content = getChildAt(1);
            footer = getChildAt(2);
        }
        if (header == null) {
            header = new Indicator(getContext(), false);
            addView(header, new MarginLayoutParams(LayoutParams.MATCH_PARENT, defaultIndicatorHeight));
        }
        if (footer == null) {
            footer = new Indicator(getContext(), true);
            addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, defaultIndicatorHeight));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        assignChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        assignChildren();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        assignChildren();
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == content) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                // Header, footer (and any extra child) are measured free of the layout's height.
                measureChildWithMargins(child, widthMeasureSpec, 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            }
        }
        int width = resolveSize(Math.max(contentWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
            contentBottom = ct + content.getMeasuredHeight() + lp.bottomMargin;
        }
        if (header != null && header.getVisibility() != GONE) {
            // Sits just above the top edge; pulling down moves it in.
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (footer != null && footer.getVisibility() != GONE) {
            // Sits just below the content, and never above the bottom edge (a gone or short
            // content leaves it out of sight there too); pulling up moves it in.
            int footerTop = Math.max(contentBottom, b - t - getPaddingBottom());
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + footer.getMeasuredHeight());
        }
        moveSpinner(spinner);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---------------------------------------------------------------- touches

    /** Whether a view under (x, y) in {@code view} can still scroll up (dir -1) or down (dir 1). */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x + group.getScrollX();
            float localY = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()
                        && canScroll(child, localX - child.getLeft(), localY - child.getTop(), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean contentCanScroll(int direction) {
        return content != null && canScroll(content, downX - content.getLeft(), downY - content.getTop(), direction);
    }

    /** Decides whether a move from the down point starts a pull. */
    private boolean startsPull(MotionEvent event) {
        if (state != RefreshState.None) {
            return false;
        }
        float dy = event.getY() - downY;
        float dx = event.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && enableRefresh && !contentCanScroll(-1)) {
            pullingDown = true;
        } else if (dy < 0 && enableLoadMore && !contentCanScroll(1)) {
            pullingDown = false;
        } else {
            return false;
        }
        dragging = true;
        dragStartY = event.getY();
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || startsPull(event);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return state == RefreshState.None && (enableRefresh || enableLoadMore);
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startsPull(event)) {
                    return false;
                }
                onPull(event.getY() - dragStartY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private void onPull(float dy) {
        if (pullingDown) {
            TwoLevelHeader twoLevel = twoLevelHeader();
            int max = twoLevel != null ? getHeight() : (int) (headerHeight() * MAX_DRAG);
            int value = (int) Math.max(0, Math.min(max, dy * dragRate));
            moveSpinner(value);
            if (twoLevel != null && value >= headerHeight() * FLOOR_DRAG) {
                setState(RefreshState.ReleaseToTwoLevel, true);
            } else if (value >= headerHeight()) {
                setState(RefreshState.ReleaseToRefresh, true);
            } else {
                setState(RefreshState.PullDownToRefresh, true);
            }
        } else {
            int max = (int) (footerHeight() * MAX_DRAG);
            int value = (int) Math.min(0, Math.max(-max, dy * dragRate));
            moveSpinner(value);
            setState(Math.abs(value) >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad, true);
        }
    }

    private void onRelease() {
        switch (state) {
            case ReleaseToTwoLevel: {
                TwoLevelHeader twoLevel = twoLevelHeader();
                OnTwoLevelListener listener = twoLevel != null ? twoLevel.getOnTwoLevelListener() : null;
                if (listener == null || listener.onTwoLevel(this)) {
                    setState(RefreshState.TwoLevel, true);
                    animateSpinner(getHeight(), null);
                } else {
                    cancelPull(RefreshState.PullDownCanceled);
                }
                break;
            }
            case ReleaseToRefresh:
                startRefresh();
                break;
            case ReleaseToLoad:
                startLoadMore();
                break;
            case PullUpToLoad:
                cancelPull(RefreshState.PullUpCanceled);
                break;
            default:
                cancelPull(RefreshState.PullDownCanceled);
                break;
        }
    }

    private void cancelPull(RefreshState cancelState) {
        setState(cancelState, true);
        animateSpinner(0, () -> setState(RefreshState.None, true));
    }

    /** Loads more on its own once a scrolled list inside the content reaches its end. */
    private void checkAutoLoadMore() {
        if (state != RefreshState.None || dragging || !enableLoadMore || loadMoreListener == null
                || content == null || !content.isShown()) {
            return;
        }
        View scrolled = findScrolledView(content);
        if (scrolled != null && !scrolled.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    /** The first view (depth first) inside {@code view} that has been scrolled down. */
    private static View findScrolledView(View view) {
        if (view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolledView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- built-in header / footer

    /** Default header or footer: a spinner and a status text. */
    private static final class Indicator extends LinearLayout {
        private final boolean footer;
        private final ProgressBar progress;
        private final TextView text;

        Indicator(Context context, boolean footer) {
            super(context);
            this.footer = footer;
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    context.getResources().getDisplayMetrics());
            progress = new ProgressBar(context);
            progress.setIndeterminate(true);
            progress.setVisibility(GONE);
            LayoutParams progressParams = new LayoutParams(size, size);
            progressParams.rightMargin = size / 2;
            addView(progress, progressParams);
            text = new TextView(context);
            text.setTextColor(Color.GRAY);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            show(RefreshState.None, true);
        }

        void show(RefreshState state, boolean success) {
            String label = footer ? "上拉加载更多" : "下拉可以刷新";
            boolean busy = false;
            if (!footer) {
                if (state == RefreshState.ReleaseToRefresh) {
                    label = "释放立即刷新";
                } else if (state == RefreshState.ReleaseToTwoLevel) {
                    label = "释放进入二楼";
                } else if (state == RefreshState.Refreshing) {
                    label = "正在刷新...";
                    busy = true;
                } else if (state == RefreshState.RefreshFinish) {
                    label = success ? "刷新完成" : "刷新失败";
                }
            } else {
                if (state == RefreshState.ReleaseToLoad) {
                    label = "释放立即加载";
                } else if (state == RefreshState.Loading) {
                    label = "正在加载...";
                    busy = true;
                } else if (state == RefreshState.LoadFinish) {
                    label = success ? "加载完成" : "加载失败";
                }
            }
            text.setText(label);
            progress.setVisibility(busy ? VISIBLE : GONE);
        }
    }
}
