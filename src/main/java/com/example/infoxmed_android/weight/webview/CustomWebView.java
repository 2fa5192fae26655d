/*
 * Adds nothing to LiveWebView; its three constructors forward unchanged so it can be built in code
 * or inflated from XML, with or without a default style attribute.
 */
package com.example.infoxmed_android.weight.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.example.infoxmed_android.weight.literature.pdf.LiveWebView;

/**
 * WebView of the AI mind map page, which is dragged and zoomed inside the chat screen: the same
 * touch handling as LiveWebView.
 */
public class CustomWebView extends LiveWebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
