/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (library not served by Maven): the base of
 * every popup. The popup inflates its getImplLayoutId() layout when it is constructed (so
 * findViewById finds those views from then on), and show() adds it as a full-screen layer over the
 * activity's decor view, with an optional dimmed or blurred background, runs onCreate() once, then
 * animates the content in and calls onShow(). dismiss() animates it out, removes the layer and calls
 * onDismiss() (and onDestroy() when isDestroyOnDismiss or when the activity is destroyed). Touches
 * outside the content, the back key, dragging and the soft keyboard are handled as the builder's
 * PopupInfo says. Subclasses (BottomPopupView, CenterPopupView, AttachPopupView...) place the
 * content.
 */
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.Collections;
import java.util.List;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;
    private static final int BLUR_SCALE = 8;

    /** Directions a popup's content can be dragged away in (see getDragDirection()). */
    protected static final int DRAG_NONE = 0;
    protected static final int DRAG_DOWN = 1;
    protected static final int DRAG_UP = 2;
    protected static final int DRAG_LEFT = 3;

    private enum Status { DISMISS, SHOWING, SHOW, DISMISSING }

    /** The start (show) / end (dismiss) state of the content's animation. */
    protected static final class AnimState {
        public float translationX;
        public float translationY;
        public float scaleX = 1f;
        public float scaleY = 1f;
        public float alpha = 1f;
        public float pivotX;
        public float pivotY;
    }

    /** Settings from XPopup.Builder; a popup shown without a builder uses the defaults. */
    public PopupInfo popupInfo;

    private final FrameLayout contentFrame;
    private View implView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private final int touchSlop;

    private Status status = Status.DISMISS;
    private boolean created;
    private boolean showAnimationStarted;
    private boolean dismissedByDrag;
    private int heightLimit;

    private float bgFraction;
    private ValueAnimator bgAnimator;
    private Bitmap blurBitmap;
    private final Paint shadowPaint = new Paint();
    private final Paint blurPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect shadowRect = new Rect();
    private final Rect tmpRect = new Rect();

    private final Rect systemBars = new Rect();
    private int keyboardHeight;
    private Boolean savedLightStatusBar;
    private Boolean savedLightNavigationBar;

    private Lifecycle hostLifecycle;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onHostDestroyed();
        }
    };

    private float downX;
    private float downY;
    private boolean outsideGesture;
    private boolean passThroughGesture;
    private boolean dragCandidate;
    private boolean dragging;
    private float dragPercent;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onGlobalLayout;

    public BasePopupView(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        contentFrame = new ContentFrame(context);
        // Touches on the content that no child takes stay in the popup.
        contentFrame.setClickable(true);
        addView(contentFrame, createContentLayoutParams());
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            addInnerContent(LayoutInflater.from(context).inflate(layoutId, contentFrame, false));
        }
    }

    // ---------------------------------------------------------------- overridable by popups

    /** The layout inflated as the popup's content; 0 when the popup builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, the first time the popup is shown (again after it was destroyed). */
    protected void onCreate() {
    }

    /** The show animation has finished. */
    protected void onShow() {
    }

    /** The popup has been removed from the screen. */
    protected void onDismiss() {
    }

    /** The popup is done for: dismissed with isDestroyOnDismiss, or its activity was destroyed. */
    protected void onDestroy() {
    }

    /** The back key was pressed while shown; true keeps the popup (the key is consumed either way). */
    protected boolean onBackPressed() {
        return false;
    }

    /** Upper bound of the content's height in px; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed height of the content in px; 0 to use the layout's own. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Fixed width of the content in px; 0 to use the layout's own. */
    protected int getPopupWidth() {
        return 0;
    }

    /**
     * Class names (simple or full) of fragments that live inside the popup's views; they are removed
     * from the activity's FragmentManager when the popup is destroyed.
     */
    protected List<String> getInternalFragmentNames() {
        return Collections.emptyList();
    }

    /**
     * Set-up run when the popup is shown: calls onCreate() and the onCreated callback the first
     * time.
     */
    protected void init() {
        if (!created) {
            created = true;
            onCreate();
            XPopupCallback callback = callback();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
    }

    // ---------------------------------------------------------------- public API

    public BasePopupView show() {
        if (status != Status.DISMISS) {
            return this;
        }
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context to show");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        handler.removeCallbacks(dismissTask);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        status = Status.SHOWING;
        showAnimationStarted = false;
        dismissedByDrag = false;
        dragging = false;
        bgFraction = 0f;
        // This keeps only a copy of the screen scaled down by BLUR_SCALE, which is later drawn
        // stretched with bitmap filtering. No blur filter is applied, unlike XPopup, which blurs
        // its screenshot.
        blurBitmap = popupInfo.hasBlurBg ? snapshot(decor) : null;
        contentFrame.setVisibility(INVISIBLE);
        // The layer always goes straight into the activity's decor view. XPopup, unless isViewMode
        // is set, shows the popup in a separate full-screen dialog window.
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        applySystemBars(activity.getWindow());
        if (activity instanceof LifecycleOwner) {
            hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
            hostLifecycle.addObserver(hostObserver);
        }
        setFocusableInTouchMode(true);
        requestFocus();
        init();
        XPopupCallback callback = callback();
        if (callback != null && status == Status.SHOWING) {
            callback.beforeShow(this);
        }
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (status == Status.DISMISS || status == Status.DISMISSING) {
            return;
        }
        status = Status.DISMISSING;
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        View focused = findFocus();
        if (focused != null) {
            KeyboardUtils.hideSoftInput(focused);
        }
        if (!showAnimationStarted || !isAttachedToWindow()) {
            finishDismiss();
            return;
        }
        AnimState end = hiddenState();
        if (dismissedByDrag) {
            int direction = getDragDirection();
            end.translationX = direction == DRAG_LEFT ? -contentFrame.getRight() : 0f;
            end.translationY = direction == DRAG_DOWN ? getHeight() - contentFrame.getTop()
                    : direction == DRAG_UP ? -contentFrame.getBottom() : 0f;
            end.scaleX = 1f;
            end.scaleY = 1f;
        }
        long duration = popupInfo.animationDuration;
        contentFrame.animate().cancel();
        contentFrame.setPivotX(end.pivotX);
        contentFrame.setPivotY(end.pivotY);
        contentFrame.animate()
                .translationX(end.translationX).translationY(end.translationY)
                .scaleX(end.scaleX).scaleY(end.scaleY).alpha(end.alpha)
                .setDuration(duration)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(this::finishDismiss)
                .start();
        animateBackground(0f, duration);
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    /** True from show() until the popup has been dismissed (also while animating in or out). */
    public boolean isShow() {
        return status != Status.DISMISS;
    }

    /** The activity the popup's context belongs to, or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The view inflated from getImplLayoutId() (or built in code by the popup). */
    public View getPopupImplView() {
        return implView;
    }

    // ---------------------------------------------------------------- for the popup types

    /** Layout params of the content inside the full-screen layer (where the content sits). */
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Puts a view built in code into the content (popups without a layout). */
    protected void addInnerContent(View view) {
        implView = view;
        if (view.getLayoutParams() == null) {
            contentFrame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            contentFrame.addView(view);
        }
    }

    /** The frame holding the popup's view; it is what is positioned, animated and dragged. */
    protected FrameLayout getPopupContentView() {
        return contentFrame;
    }

    /** Extra upper bound for the content's height (space beside an anchor); 0 for none. */
    protected void setContentHeightLimit(int limit) {
        heightLimit = limit;
    }

    /** The direction the content can be dragged away in, or DRAG_NONE. */
    protected int getDragDirection() {
        return DRAG_NONE;
    }

    /** The content's state before showing / after dismissing when no PopupAnimation is set. */
    protected void defaultHiddenState(AnimState state, int width, int height) {
        state.scaleX = 0.85f;
        state.scaleY = 0.85f;
        state.alpha = 0f;
    }

    /** The area the dimmed background covers. */
    protected void getShadowRect(Rect out) {
        out.set(0, 0, getWidth(), getHeight());
    }

    /** Whether a touch outside the content at (x, y) goes on to the views below the popup. */
    protected boolean passesTouchThrough(float x, float y) {
        return popupInfo.isTouchThrough || popupInfo.isClickThrough;
    }

    /**
     * The anchor of the popup in this layer's coordinates: the builder's atView, else the last touch
     * point on a watched view. False when there is neither.
     */
    protected boolean getAnchorRect(Rect out) {
        if (popupInfo == null) {
            return false;
        }
        int[] self = new int[2];
        if (popupInfo.atView != null) {
            getLocationInWindow(self);
            int[] loc = new int[2];
            popupInfo.atView.getLocationInWindow(loc);
            int left = loc[0] - self[0];
            int top = loc[1] - self[1];
            out.set(left, top, left + popupInfo.atView.getWidth(), top + popupInfo.atView.getHeight());
            return true;
        }
        PointF point = popupInfo.touchPoint;
        if (point != null) {
            getLocationOnScreen(self);
            int x = (int) point.x - self[0];
            int y = (int) point.y - self[1];
            out.set(x, y, x, y);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- showing and dismissing

    private XPopupCallback callback() {
        return popupInfo != null ? popupInfo.xPopupCallback : null;
    }

    private void onGlobalLayout() {
        if (status == Status.SHOWING && !showAnimationStarted && contentFrame.isLaidOut()) {
            startShowAnimation();
        }
        if (status != Status.DISMISS) {
            updateKeyboardHeight();
        }
    }

    private void startShowAnimation() {
        showAnimationStarted = true;
        AnimState start = hiddenState();
        contentFrame.setPivotX(start.pivotX);
        contentFrame.setPivotY(start.pivotY);
        contentFrame.setTranslationX(start.translationX);
        contentFrame.setTranslationY(start.translationY);
        contentFrame.setScaleX(start.scaleX);
        contentFrame.setScaleY(start.scaleY);
        contentFrame.setAlpha(start.alpha);
        contentFrame.setVisibility(VISIBLE);
        long duration = popupInfo.animationDuration;
        contentFrame.animate()
                .translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(duration)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(this::finishShow)
                .start();
        animateBackground(1f, duration);
    }

    private void finishShow() {
        if (status != Status.SHOWING) {
            return;
        }
        status = Status.SHOW;
        onShow();
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.onShow(this);
        }
    }

    private void finishDismiss() {
        if (status != Status.DISMISSING) {
            return;
        }
        status = Status.DISMISS;
        if (bgAnimator != null) {
            bgAnimator.cancel();
        }
        Activity activity = getActivity();
        if (activity != null) {
            restoreSystemBars(activity.getWindow());
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        blurBitmap = null;
        onDismiss();
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    private void onHostDestroyed() {
        contentFrame.animate().cancel();
        if (status != Status.DISMISS) {
            status = Status.DISMISSING;
            finishDismiss();
        }
        destroy();
    }

    private void destroy() {
        handler.removeCallbacks(dismissTask);
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
            hostLifecycle = null;
        }
        if (!created) {
            return;
        }
        created = false;
        onDestroy();
        removeInternalFragments();
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        Activity activity = getActivity();
        if (names == null || names.isEmpty() || !(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (manager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = null;
        for (Fragment fragment : manager.getFragments()) {
            Class<?> type = fragment.getClass();
            if (names.contains(type.getSimpleName()) || names.contains(type.getName())) {
                if (transaction == null) {
                    transaction = manager.beginTransaction();
                }
                transaction.remove(fragment);
            }
        }
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
        }
    }

    private AnimState hiddenState() {
        AnimState state = new AnimState();
        int width = contentFrame.getWidth();
        int height = contentFrame.getHeight();
        state.pivotX = width / 2f;
        state.pivotY = height / 2f;
        PopupAnimation animation = popupInfo.popupAnimation;
        if (animation == null) {
            defaultHiddenState(state, width, height);
            return state;
        }
        switch (animation) {
            case ScaleAlphaFromCenter:
                state.scaleX = 0.85f;
                state.scaleY = 0.85f;
                state.alpha = 0f;
                break;
            case ScrollAlphaFromRightBottom:
                state.pivotX = width;
                state.pivotY = height;
                state.scaleX = 0f;
                state.scaleY = 0f;
                state.alpha = 0f;
                break;
            case TranslateAlphaFromTop:
                state.translationY = -(contentFrame.getTop() + height);
                state.alpha = 0f;
                break;
        }
        return state;
    }

    private void animateBackground(float target, long duration) {
        if (bgAnimator != null) {
            bgAnimator.cancel();
        }
        bgAnimator = ValueAnimator.ofFloat(bgFraction, target);
        bgAnimator.setDuration(duration);
        bgAnimator.addUpdateListener(animation -> setBackgroundFraction((float) animation.getAnimatedValue()));
        bgAnimator.start();
    }

    private void setBackgroundFraction(float fraction) {
        bgFraction = fraction;
        invalidate();
    }

    /** A small copy of the screen; drawn stretched over the layer it looks blurred. */
    private static Bitmap snapshot(View decor) {
        int width = decor.getWidth() / BLUR_SCALE;
        int height = decor.getHeight() / BLUR_SCALE;
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / BLUR_SCALE, 1f / BLUR_SCALE);
        decor.draw(canvas);
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (blurBitmap != null) {
            blurPaint.setAlpha((int) (255 * bgFraction));
            tmpRect.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurBitmap, null, tmpRect, blurPaint);
        }
        if (popupInfo != null && popupInfo.hasShadowBg && bgFraction > 0f) {
            int alpha = (int) ((SHADOW_COLOR >>> 24) * bgFraction);
            shadowPaint.setColor((alpha << 24) | (SHADOW_COLOR & 0xFFFFFF));
            getShadowRect(shadowRect);
            canvas.drawRect(shadowRect, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }

    // ---------------------------------------------------------------- system bars, insets, keyboard

    private void applySystemBars(Window window) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        if (popupInfo.isLightStatusBar) {
            savedLightStatusBar = controller.isAppearanceLightStatusBars();
            controller.setAppearanceLightStatusBars(true);
        }
        if (popupInfo.isLightNavigationBar) {
            savedLightNavigationBar = controller.isAppearanceLightNavigationBars();
            controller.setAppearanceLightNavigationBars(true);
        }
    }

    private void restoreSystemBars(Window window) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        if (savedLightStatusBar != null) {
            controller.setAppearanceLightStatusBars(savedLightStatusBar);
            savedLightStatusBar = null;
        }
        if (savedLightNavigationBar != null) {
            controller.setAppearanceLightNavigationBars(savedLightNavigationBar);
            savedLightNavigationBar = null;
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        readSystemBars(insets);
        updatePaddings();
        return insets;
    }

    private void readSystemBars(WindowInsets insets) {
        if (insets == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            systemBars.set(bars.left, bars.top, bars.right, bars.bottom);
        } else {
            systemBars.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
    }

    /** Content stays clear of the system bars and, with moveUpToKeyboard, of the soft keyboard. */
    private void updatePaddings() {
        int bottom = systemBars.bottom;
        if (popupInfo != null && popupInfo.moveUpToKeyboard && keyboardHeight > bottom) {
            bottom = keyboardHeight;
        }
        if (getPaddingLeft() != systemBars.left || getPaddingTop() != systemBars.top
                || getPaddingRight() != systemBars.right || getPaddingBottom() != bottom) {
            setPadding(systemBars.left, systemBars.top, systemBars.right, bottom);
        }
    }

    private void updateKeyboardHeight() {
        View root = getRootView();
        root.getWindowVisibleDisplayFrame(tmpRect);
        int rootHeight = root.getHeight();
        int covered = rootHeight - tmpRect.bottom;
        // Less than a fifth of the screen is a navigation bar, not a keyboard.
        int height = covered > rootHeight / 5 ? covered : 0;
        if (height != keyboardHeight) {
            keyboardHeight = height;
            updatePaddings();
            XPopupCallback callback = callback();
            if (callback != null) {
                callback.onKeyBoardStateChanged(this, height);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        readSystemBars(getRootWindowInsets());
        updatePaddings();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        requestApplyInsets();
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    // ---------------------------------------------------------------- keys and touches

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && status != Status.DISMISS) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                handleBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void handleBackPressed() {
        if (onBackPressed()) {
            return;
        }
        XPopupCallback callback = callback();
        if (callback != null && callback.onBackPressed(this)) {
            return;
        }
        if (popupInfo.dismissOnBackPressed) {
            dismiss();
        }
    }

    private boolean isInsideContent(float x, float y) {
        contentFrame.getHitRect(tmpRect);
        return tmpRect.contains((int) x, (int) y);
    }

    private void onTouchOutside() {
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.onClickOutside(this);
        }
        if (popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (status == Status.DISMISS) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            outsideGesture = !isInsideContent(downX, downY);
            passThroughGesture = outsideGesture && passesTouchThrough(downX, downY);
            if (passThroughGesture) {
                onTouchOutside();
                return false;
            }
        } else if (passThroughGesture) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int direction = status == Status.SHOW && popupInfo.enableDrag ? getDragDirection() : DRAG_NONE;
        if (direction == DRAG_NONE) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                dragCandidate = isInsideContent(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragCandidate && !dragging) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    float along = direction == DRAG_DOWN ? dy : direction == DRAG_UP ? -dy : -dx;
                    float across = direction == DRAG_LEFT ? Math.abs(dy) : Math.abs(dx);
                    if (along > touchSlop && along > across && !canScroll(contentFrame,
                            downX - contentFrame.getLeft(), downY - contentFrame.getTop(), direction)) {
                        dragging = true;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Whether a view under (x, y) inside {@code view} can still scroll the way the drag goes. */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x + group.getScrollX();
            float localY = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()) {
                    if (canScrollItself(child, direction)
                            || canScroll(child, localX - child.getLeft(), localY - child.getTop(), direction)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean canScrollItself(View view, int direction) {
        switch (direction) {
            case DRAG_DOWN:
                return view.canScrollVertically(-1);
            case DRAG_UP:
                return view.canScrollVertically(1);
            case DRAG_LEFT:
                return view.canScrollHorizontally(1);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging) {
            handleDrag(event);
            return true;
        }
        if (outsideGesture && event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
            onTouchOutside();
        }
        return true;
    }

    private void handleDrag(MotionEvent event) {
        int direction = getDragDirection();
        float offset;
        float size;
        switch (direction) {
            case DRAG_DOWN:
                offset = Math.max(0f, event.getY() - downY);
                size = contentFrame.getHeight();
                contentFrame.setTranslationY(offset);
                break;
            case DRAG_UP:
                offset = Math.max(0f, downY - event.getY());
                size = contentFrame.getBottom();
                contentFrame.setTranslationY(-offset);
                break;
            default:
                offset = Math.max(0f, downX - event.getX());
                size = contentFrame.getRight();
                contentFrame.setTranslationX(-offset);
                break;
        }
        dragPercent = size > 0 ? Math.min(1f, offset / size) : 0f;
        setBackgroundFraction(1f - dragPercent);
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.onDrag(this, (int) offset, dragPercent, direction != DRAG_DOWN);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            if (dragPercent > 1f / 3f) {
                dismissedByDrag = true;
                dismiss();
            } else {
                contentFrame.animate().translationX(0f).translationY(0f).setDuration(200).start();
                animateBackground(1f, 200);
            }
        }
    }

    // ---------------------------------------------------------------- content frame

    private static int limit(int spec, int max) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    /** Holds the popup's view and applies getPopupWidth/getPopupHeight/getMaxHeight. */
    private final class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = BasePopupView.this.getPopupWidth();
            int height = BasePopupView.this.getPopupHeight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            int maxHeight = BasePopupView.this.getMaxHeight();
            if (heightLimit > 0 && (maxHeight <= 0 || heightLimit < maxHeight)) {
                maxHeight = heightLimit;
            }
            if (maxHeight > 0) {
                heightMeasureSpec = limit(heightMeasureSpec, maxHeight);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
