// Stand-in for the WheelView library's WheelView (library not served by Maven): a vertical wheel
// showing wheelSize rows; scrolling snaps a row into the centre, which becomes the selection and
// is reported to the OnWheelItemSelectedListener (also when data or a selection is set).
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * This wheel is built on RecyclerView with a LinearSnapHelper, whereas the WheelView library's
 * WheelView extends ListView, so ListView methods are not available on it here.
 */
public class WheelView<T> extends RecyclerView {
    /**
     * Only Holo is defined here, whereas the library's Skin also has Common and None.
     */
    public enum Skin {
        /** Two thin lines above and below the centre row. */
        Holo
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final LinearLayoutManager mLayoutManager;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private final Paint mLinePaint = new Paint();
    private final int mItemHeight;
    private int mWheelSize = 3;
    private int mSelection;
    private Skin mSkin;
    private ArrayWheelAdapter<T> mAdapter;
    private OnWheelItemSelectedListener<T> mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        setLayoutManager(mLayoutManager);
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
        mSnapHelper.attachToRecyclerView(this);
        mLinePaint.setColor(0xFF83CDE6);
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    View center = mSnapHelper.findSnapView(mLayoutManager);
                    if (center != null) {
                        int position = getChildAdapterPosition(center);
                        if (position != NO_POSITION && position != mSelection) {
                            select(position);
                        }
                    }
                }
            }
        });
    }

    /** Number of rows shown at once (odd, so one row is in the centre). */
    public void setWheelSize(int wheelSize) {
        // An even size is raised to the next odd one here (4 gives 5, 0 gives 1), whereas the
        // WheelView library throws for an even wheel size.
        mWheelSize = Math.max(1, wheelSize | 1);
        requestLayout();
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.setItemHeight(mItemHeight);
        setAdapter(adapter);
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    public void setWheelData(List<T> list) {
        if (mAdapter == null) {
            setWheelAdapter(new ArrayWheelAdapter<>(getContext()));
        }
        mAdapter.setData(list);
        int count = mAdapter.getItemCount();
        if (count > 0) {
            select(Math.max(0, Math.min(mSelection, count - 1)));
            mLayoutManager.scrollToPositionWithOffset(mSelection, 0);
        }
    }

    /** Centres the row; before data is set it is kept and applied when the data arrives. */
    public void setSelection(int selection) {
        mSelection = Math.max(0, selection);
        if (mAdapter != null && mSelection < mAdapter.getItemCount()) {
            select(mSelection);
            mLayoutManager.scrollToPositionWithOffset(mSelection, 0);
        }
    }

    private void select(int position) {
        mSelection = position;
        mAdapter.setSelection(position);
        if (mListener != null) {
            mListener.onItemSelected(position, mAdapter.getData().get(position));
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            heightSpec = MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
        // Padding of half the rows above and below lets the first and last row reach the centre.
        int padding = Math.max(0, (getMeasuredHeight() - mItemHeight) / 2);
        if (getPaddingTop() != padding || getPaddingBottom() != padding) {
            setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            if (mAdapter != null && mSelection < mAdapter.getItemCount()) {
                mLayoutManager.scrollToPositionWithOffset(mSelection, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (mSkin == Skin.Holo) {
            float top = getPaddingTop();
            float bottom = top + mItemHeight;
            c.drawLine(0, top, getWidth(), top, mLinePaint);
            c.drawLine(0, bottom, getWidth(), bottom, mLinePaint);
        }
    }
}
