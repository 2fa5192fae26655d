/*
 * Works in two passes: getItemOffsets reserves space around each item by its position, and onDraw
 * paints the space between each child's decorated bounds and its margin box. The divider width is
 * used in pixels as given. onDraw reads the offsets back from the layout manager instead of
 * computing them again, so a change to the offset rules is drawn without touching onDraw, and any
 * other decoration's offsets on the same list are painted too.
 */
package com.example.infoxmed_android.weight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView divider of a given colour and width (pixels) between items.
 * Orientation 0 puts it between columns of a horizontal list, 1 between rows of a vertical list
 * and 2 between the cells of a grid. With drawTBEnd the dividers before the first and after the
 * last item (or around the outer cells of a grid) are drawn too.
 */
public class ItemDecorationPowerful extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_DIV = 0;
    public static final int VERTICAL_DIV = 1;
    public static final int GRID_DIV = 2;

    /**
     * One of the three constants; any other value is handled like VERTICAL_DIV.
     */
    private final int mOrientation;
    private final int mDividerWidth;
    private final boolean mDrawTBEnd;
    private final Paint mPaint;
    /**
     * Reused for every child in onDraw.
     */
    private final Rect mOuter = new Rect();

    public ItemDecorationPowerful(int orientation, int dividerColor, int dividerWidth) {
        this(orientation, dividerColor, dividerWidth, false);
    }

    public ItemDecorationPowerful(int orientation, int dividerColor, int dividerWidth, boolean drawTBEnd) {
        this.mOrientation = orientation;
        this.mDividerWidth = dividerWidth;
        this.mDrawTBEnd = drawTBEnd;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no space.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The item count of the current layout pass, used to find the last item and the last row.
        int count = state.getItemCount();
        int w = mDividerWidth;
        switch (mOrientation) {
            case HORIZONTAL_DIV:
                if (mDrawTBEnd) {
                    // Example: with w 10 and the ends drawn, the first item gets 10 on the left
                    // and 10 on the right and the others 10 on the right only, so both ends and
                    // every gap are 10.
                    outRect.set(position == 0 ? w : 0, 0, w, 0);
                } else {
                    outRect.set(0, 0, position < count - 1 ? w : 0, 0);
                }
                break;
            case GRID_DIV:
                int spanCount = getSpanCount(parent);
                int column = position % spanCount;
                // Rows are rounded up. Example: 7 items in 3 columns give 3 rows.
                int rows = (count + spanCount - 1) / spanCount;
                int row = position / spanCount;
                if (mDrawTBEnd) {
                    // Equal gaps including the outer edges.
                    outRect.left = w - column * w / spanCount;
                    outRect.right = (column + 1) * w / spanCount;
                    outRect.top = row == 0 ? w : 0;
                    outRect.bottom = w;
                } else {
                    // Equal gaps between cells only, so every column keeps the same width.
                    outRect.left = column * w / spanCount;
                    outRect.right = w - (column + 1) * w / spanCount;
                    outRect.top = 0;
                    // The last row gets no bottom gap.
                    outRect.bottom = row < rows - 1 ? w : 0;
                }
                break;
            case VERTICAL_DIV:
            default:
                if (mDrawTBEnd) {
                    outRect.set(0, position == 0 ? w : 0, 0, w);
                } else {
                    // Without the ends, only the gap below every item except the last is reserved.
                    outRect.set(0, 0, 0, position < count - 1 ? w : 0);
                }
                break;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A fully transparent divider only makes space.
        if (Color.alpha(mPaint.getColor()) == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The offsets sit between the item's margin box and its decorated bounds.
            layoutManager.getDecoratedBoundsWithMargins(child, mOuter);
            // Translation, as during item animations, is added to both boxes so the divider moves
            // with its item.
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            int left = child.getLeft() - lp.leftMargin + tx;
            int top = child.getTop() - lp.topMargin + ty;
            int right = child.getRight() + lp.rightMargin + tx;
            int bottom = child.getBottom() + lp.bottomMargin + ty;
            int outerLeft = mOuter.left + tx;
            int outerTop = mOuter.top + ty;
            int outerRight = mOuter.right + tx;
            int outerBottom = mOuter.bottom + ty;
            // Each side is painted only where the outer box reaches past the margin box. The top
            // and bottom strips span the full outer width and so also fill the corners; the left
            // and right strips span only the item's height.
            if (outerTop < top) {
                c.drawRect(outerLeft, outerTop, outerRight, top, mPaint);
            }
            if (outerBottom > bottom) {
                c.drawRect(outerLeft, bottom, outerRight, outerBottom, mPaint);
            }
            if (outerLeft < left) {
                c.drawRect(outerLeft, top, left, bottom, mPaint);
            }
            if (outerRight > right) {
                c.drawRect(right, top, outerRight, bottom, mPaint);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager is treated as a single column.
        return 1;
    }
}
