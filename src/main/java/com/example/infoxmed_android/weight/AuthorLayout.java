/*
 * Subclass of FlowLayout that adds nothing of its own: each of the three constructors passes its
 * arguments straight to the parent, so all measuring, wrapping and child handling stay with the
 * parent.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.example.infoxmed_android.weight.searchhistory.flowlayout.FlowLayout;

/**
 * Wrapping layout for the author name views of a document, filled through setChildren.
 */
public class AuthorLayout extends FlowLayout {
    public AuthorLayout(Context context) {
        super(context);
    }

    public AuthorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AuthorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
