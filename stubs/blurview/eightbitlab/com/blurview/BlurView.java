// Stand-in for BlurView (library not served by Maven): a FrameLayout whose background is a blurred
// copy of what the given root view shows behind it. Before each frame the root is drawn, scaled
// down, into a bitmap that is box-blurred in code; the view is redrawn when that picture changes.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.Arrays;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;

    private ViewGroup mRootView;
    private Drawable mFrameClearDrawable;
    private float mBlurRadius = 16f;
    private Bitmap mBitmap;
    private int[] mPixels;
    private int[] mLastPixels;
    private boolean mCapturing;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] mRootLocation = new int[2];
    private final int[] mLocation = new int[2];
    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = () -> {
        if (updateBlur()) {
            invalidate();
        }
        return true;
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        if (mRootView != null) {
            mRootView.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        }
        mRootView = rootView;
        if (isAttachedToWindow()) {
            rootView.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
        }
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable windowBackground) {
        mFrameClearDrawable = windowBackground;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        mBlurRadius = radius;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRootView != null) {
            mRootView.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRootView != null) {
            mRootView.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        }
        super.onDetachedFromWindow();
    }

    /** Captures and blurs the root behind this view; true if the picture changed. */
    private boolean updateBlur() {
        if (mRootView == null || mCapturing || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int w = (int) Math.ceil(getWidth() / SCALE);
        int h = (int) Math.ceil(getHeight() / SCALE);
        if (mBitmap == null || mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mPixels = new int[w * h];
            mLastPixels = null;
        }
        mRootView.getLocationOnScreen(mRootLocation);
        getLocationOnScreen(mLocation);
        Canvas canvas = new Canvas(mBitmap);
        canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(mRootLocation[0] - mLocation[0], mRootLocation[1] - mLocation[1]);
        if (mFrameClearDrawable != null) {
            mFrameClearDrawable.setBounds(0, 0, mRootView.getWidth(), mRootView.getHeight());
            mFrameClearDrawable.draw(canvas);
        }
        mCapturing = true;
        try {
            mRootView.draw(canvas);
        } finally {
            mCapturing = false;
        }
        mBitmap.getPixels(mPixels, 0, w, 0, 0, w, h);
        int radius = Math.max(1, Math.min(25, Math.round(mBlurRadius)));
        // Three box passes each way approximate the Gaussian blur that the library gets from
        // RenderScript or RenderEffect, so strength and edges differ slightly from the real view.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(mPixels, w, h, radius, true);
            boxBlur(mPixels, w, h, radius, false);
        }
        if (mLastPixels != null && Arrays.equals(mLastPixels, mPixels)) {
            return false;
        }
        mBitmap.setPixels(mPixels, 0, w, 0, 0, w, h);
        mLastPixels = mPixels.clone();
        return true;
    }

    /** One box-blur pass along rows (horizontal) or columns, per ARGB channel, edges clamped. */
    private static void boxBlur(int[] pixels, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int[] out = new int[length];
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = pixels[index(line, Math.max(0, Math.min(length - 1, i)), w, horizontal)];
                a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                out[i] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int removed = pixels[index(line, Math.max(0, i - radius), w, horizontal)];
                int added = pixels[index(line, Math.min(length - 1, i + radius + 1), w, horizontal)];
                a += (added >>> 24) - (removed >>> 24);
                r += ((added >> 16) & 0xFF) - ((removed >> 16) & 0xFF);
                g += ((added >> 8) & 0xFF) - ((removed >> 8) & 0xFF);
                b += (added & 0xFF) - (removed & 0xFF);
            }
            for (int i = 0; i < length; i++) {
                pixels[index(line, i, w, horizontal)] = out[i];
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCapturing) {
            // This view is part of the root being captured: leave itself out of its own background.
            return;
        }
        if (mBitmap != null && mLastPixels != null) {
            canvas.save();
            canvas.scale(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
            canvas.restore();
        }
        super.draw(canvas);
    }
}
