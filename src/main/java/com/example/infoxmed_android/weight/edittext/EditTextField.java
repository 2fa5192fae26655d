/*
 * An AppCompatEditText that adds no behaviour of its own: each constructor only forwards to the
 * matching superclass constructor, the two-argument one being the form used when the view is
 * inflated from a layout.
 */
package com.example.infoxmed_android.weight.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the search bars and the advanced search rows; its users work with it as a plain
 * EditText (text, watchers, editor actions, focusability, tag).
 */
public class EditTextField extends AppCompatEditText {

    public EditTextField(Context context) {
        super(context);
    }

    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
