// Stand-in for LoopView (library not served by Maven): a wheel of text items that loops around by
// default (setNotLoop stops at the ends) and reports the item that becomes selected. Built on the
// framework NumberPicker.
package com.weigan.loopview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {
    private OnItemSelectedListener mListener;
    private boolean mLoop = true;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mListener != null) {
                mListener.onItemSelected(newVal);
            }
        });
    }

    public void setNotLoop() {
        mLoop = false;
        setWrapSelectorWheel(false);
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setItems(List<String> items) {
        setDisplayedValues(null);
        int count = items == null ? 0 : items.size();
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        setDisplayedValues(count == 0 ? new String[]{""} : items.toArray(new String[0]));
        setValue(0);
        setWrapSelectorWheel(mLoop);
    }

    /** Item text size in sp (applied where the platform allows, API 29+). */
    @Override
    public void setTextSize(float size) {
        // Below API 29 the size is ignored, unlike the library's own wheel view, which draws its
        // items at the given size on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        }
    }
}
