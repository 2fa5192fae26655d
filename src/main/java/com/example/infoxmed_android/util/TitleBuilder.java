/*
 * Looks up the three title bar views once, in the constructor, and keeps them, so the activity's
 * content view must already be set when the builder is created. Each setter skips a view that was
 * not found, so screens whose layout lacks one of them can still use the same chain.
 */
package com.example.infoxmed_android.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;

/**
 * Fills in the screen's title bar (the included title_bar layout: left icon, title, right icon).
 * Every setter returns the builder so calls can be chained.
 */
public class TitleBuilder {
    private final ImageView leftIco;
    private final TextView titleText;
    private final ImageView rightIco;

    public TitleBuilder(Activity context) {
        leftIco = context.findViewById(R.id.title_leftIco);
        titleText = context.findViewById(R.id.title_text);
        rightIco = context.findViewById(R.id.title_rightIco);
    }

    public TitleBuilder setTitleText(String text) {
        if (titleText != null) {
            titleText.setText(text);
        }
        return this;
    }

    public TitleBuilder setLeftIco(int resId) {
        if (leftIco != null) {
            // A resource id of 0 or less hides the icon with GONE, so it takes no space; a
            // positive id shows it.
            leftIco.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
            leftIco.setImageResource(resId);
        }
        return this;
    }

    public TitleBuilder setLeftIcoListening(View.OnClickListener listener) {
        if (leftIco != null) {
            leftIco.setOnClickListener(listener);
        }
        return this;
    }

    public TitleBuilder setRightIco(int resId) {
        if (rightIco != null) {
            rightIco.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
            rightIco.setImageResource(resId);
        }
        return this;
    }

    public TitleBuilder setRightIcoListening(View.OnClickListener listener) {
        if (rightIco != null) {
            rightIco.setOnClickListener(listener);
        }
        return this;
    }
}
