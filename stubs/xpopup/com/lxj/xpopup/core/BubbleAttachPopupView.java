/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BubbleAttachPopupView (library not served by Maven): an
 * AttachPopupView drawn as a speech bubble - a rounded box with a shadow and an arrow pointing at the
 * anchor - in the colours and shadow size set with setBubbleBgColor / setBubbleShadowColor /
 * setBubbleShadowSize.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class BubbleAttachPopupView extends AttachPopupView {

    private final BubbleDrawable bubble = new BubbleDrawable();
    private final int arrowWidth;
    private final int arrowHeight;
    private final int radius;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        // Arrow width, arrow height and corner radius are fixed in this stub, whereas XPopup's
        // BubbleAttachPopupView lets a caller set them with setArrowWidth, setArrowHeight and
        // setBubbleRadius.
        arrowWidth = XPopupUtils.dp2px(context, 12);
        arrowHeight = XPopupUtils.dp2px(context, 8);
        radius = XPopupUtils.dp2px(context, 6);
        bubble.shadowSize = XPopupUtils.dp2px(context, 4);
        getPopupContentView().setBackground(bubble);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.bgColor = color;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        bubble.shadowColor = color;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        bubble.shadowSize = size;
        requestLayout();
        bubble.invalidateSelf();
        return this;
    }

    @Override
    void onSideChosen(boolean below) {
        bubble.arrowOnTop = below;
        int pad = bubble.shadowSize;
        getPopupContentView().setPadding(pad, below ? pad + arrowHeight : pad, pad, below ? pad : pad + arrowHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        bubble.arrowCenterX = hasAnchor ? anchor.centerX() - content.getLeft() : content.getWidth() / 2f;
        bubble.invalidateSelf();
    }

    /** Rounded box with an arrow on the anchor side, inset by the shadow size. */
    private final class BubbleDrawable extends Drawable {
        int bgColor = 0xFFFFFFFF;
        int shadowColor = 0x33000000;
        int shadowSize;
        boolean arrowOnTop = true;
        float arrowCenterX;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF box = new RectF();

        @Override
        public void draw(@NonNull Canvas canvas) {
            android.graphics.Rect bounds = getBounds();
            float inset = shadowSize;
            box.set(bounds.left + inset, bounds.top + inset + (arrowOnTop ? arrowHeight : 0),
                    bounds.right - inset, bounds.bottom - inset - (arrowOnTop ? 0 : arrowHeight));
            if (box.width() <= 0 || box.height() <= 0) {
                return;
            }
            float half = arrowWidth / 2f;
            float center = Math.max(box.left + radius + half, Math.min(bounds.left + arrowCenterX, box.right - radius - half));
            path.reset();
            path.addRoundRect(box, radius, radius, Path.Direction.CW);
            Path arrow = new Path();
            if (arrowOnTop) {
                arrow.moveTo(center - half, box.top + 1);
                arrow.lineTo(center, box.top - arrowHeight);
                arrow.lineTo(center + half, box.top + 1);
            } else {
                arrow.moveTo(center - half, box.bottom - 1);
                arrow.lineTo(center, box.bottom + arrowHeight);
                arrow.lineTo(center + half, box.bottom - 1);
            }
            arrow.close();
            path.op(arrow, Path.Op.UNION);
            paint.setColor(bgColor);
            if (shadowSize > 0) {
                paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
            } else {
                paint.clearShadowLayer();
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
