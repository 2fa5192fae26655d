/*
 * Turns JavaScript on in every constructor. From the first finger down until the gesture ends or
 * is cancelled, it asks its ancestors not to intercept touches; drawing, scrolling and zooming are
 * left to WebView.
 */
package com.example.infoxmed_android.weight.literature.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView for pages that are panned and zoomed inside scrolling screens (the PDF viewer page).
 * While a finger is on the page the parents are asked not to take the gesture, so the page itself
 * receives every drag and pinch. JavaScript is on, as the viewer page (PDF.js) draws its pages and
 * calls back through its bridge with it.
 */
public class LiveWebView extends WebView {

    public LiveWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public LiveWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public LiveWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            // Masked actions ignore the pointer index, so extra fingers fall to default, and the
            // claim made on ACTION_DOWN holds until the last finger lifts or the gesture is
            // cancelled.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        // WebView still handles every event and its result is returned, so the claim on the
        // parents adds to normal touch handling rather than replacing it.
        return super.onTouchEvent(event);
    }
}
