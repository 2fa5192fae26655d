/*
 * Builds its whole view tree in code: a row of six TextView boxes, and a transparent EditText of
 * the same height stacked on top of them. All input goes into the EditText. Its watcher copies the
 * text into the boxes, one character per box, and then calls the listener, so the boxes only
 * display the code and getInputCode reads straight from the EditText. Changes made before a
 * listener is set are shown but not reported.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Input for an SMS verification code: one box per digit. A hidden EditText over the boxes takes
 * the digits; each change is shown in the boxes and reported through OnNumberInputListener,
 * onInputFinish once every box is filled and onInputIng otherwise.
 */
public class NumberCodeView extends FrameLayout {
    /**
     * Sets both the number of boxes and the input length limit.
     */
    private static final int CODE_LENGTH = 6;

    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private EditText mEditText;
    private OnNumberInputListener mOnNumberInputListener;

    public NumberCodeView(Context context) {
        super(context);
        init(context);
    }

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumberCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // ConvertUtils.dp2px converts dp to pixels; 44 dp is the height of both the box row and
        // the EditText.
        int boxSize = ConvertUtils.dp2px(44);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#121212"));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(ConvertUtils.dp2px(6));
            background.setColor(Color.parseColor("#F5F7FB"));
            box.setBackground(background);
            // Boxes share the width equally, with a gap between them.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, boxSize, 1f);
            if (i > 0) {
                lp.leftMargin = ConvertUtils.dp2px(10);
            }
            boxes.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxSize));

        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input stops at six characters, so the text never has more characters than there are
        // boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setBackground(null);
        mEditText.setCursorVisible(false);
        // Text, cursor, background and the long-press menu are all suppressed so only the boxes
        // show, while the EditText still takes focus, taps and the keyboard.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setLongClickable(false);
        // Added after the box row, so it lies on top of the boxes and receives the taps.
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxSize));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
                if (mOnNumberInputListener != null) {
                    // Example: typing the sixth digit calls onInputFinish, and deleting one
                    // afterwards calls onInputIng with five left.
                    if (s.length() == CODE_LENGTH) {
                        mOnNumberInputListener.onInputFinish();
                    } else {
                        mOnNumberInputListener.onInputIng();
                    }
                }
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Boxes past the end of the text are emptied, which is how a deletion clears its box.
            mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    /**
     * The digits typed so far.
     */
    public String getInputCode() {
        // May hold fewer than six digits; onInputFinish signals when the code is complete.
        return mEditText.getText().toString();
    }

    public void setOnNumberInputListener(OnNumberInputListener onNumberInputListener) {
        this.mOnNumberInputListener = onNumberInputListener;
    }

    public interface OnNumberInputListener {
        /**
         * All digits have been entered.
         */
        void onInputFinish();

        /**
         * A digit was typed or deleted and the code is not complete.
         */
        void onInputIng();
    }
}
