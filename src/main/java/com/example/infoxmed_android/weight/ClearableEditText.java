/*
 * Keeps the right drawable slot in step with focus and text: init finds the icon once, and every
 * focus or text change calls updateClearIcon to show or remove it. onTouchEvent clears the text
 * when a finger lifts inside the icon's column, and the resulting text change hides the icon
 * again.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its end. The icon shows while the field has focus and text, and
 * a tap on it empties the field. The icon is the end (right) drawable set in the layout, or the
 * system clear icon when none is set.
 */
public class ClearableEditText extends AppCompatEditText {
    /**
     * Icon held apart from the compound drawables, so it can be taken out of the right slot and
     * put back.
     */
    private Drawable mClearDrawable;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of getCompoundDrawables is the right slot; the relative end slot is tried next.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getCompoundDrawablesRelative()[2];
        }
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables needs bounds that are already set, so a size is given when none is.
        // Example: 16 px text gives a 19 px square (16 × 1.2 = 19.2, truncated).
        if (mClearDrawable != null && mClearDrawable.getBounds().isEmpty()) {
            // Sized to the text height so it lines up with the input.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = isFocused() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the other three slots are passed back as they are.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before the icon is set up; updateClearIcon
        // does nothing then.
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap is checked only on finger lift and only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The total right padding includes the drawable and its padding, so the icon's column
            // runs from here to the plain right padding; only x is checked, at any height.
            int iconStart = getWidth() - getTotalPaddingRight();
            int iconEnd = getWidth() - getPaddingRight();
            if (event.getX() >= iconStart && event.getX() <= iconEnd) {
                // Returning true consumes the event, and the empty text then hides the icon
                // through onTextChanged.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
