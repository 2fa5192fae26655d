/*
 * Filters in afterTextChanged: the whole text is stripped of every character outside ASCII
 * letters, digits and the CJK range U+4E00 to U+9FA5. The field is rewritten only when something
 * was removed, and et must be the field this watcher is added to, since the cursor is set on it.
 */
package com.example.infoxmed_android.weight;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText to Chinese characters, letters and digits (folder names): any other
 * character typed or pasted is removed and the cursor is kept after the remaining text.
 */
public class LimitInputTextWatcher implements TextWatcher {
    private static final String REGEX = "[^a-zA-Z0-9\u4E00-\u9FA5]";
    private final EditText et;

    public LimitInputTextWatcher(EditText et) {
        this.et = et;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        String inputStr = str.replaceAll(REGEX, "");
        if (!str.equals(inputStr)) {
            // Removing here re-enters this watcher with clean text, which then changes nothing.
            editable.replace(0, editable.length(), inputStr);
            // The cursor moves to the end because positions in the old text no longer match.
            // Example: typing "ab!c" leaves "abc" with the cursor at 3.
            et.setSelection(editable.length());
        }
    }
}
