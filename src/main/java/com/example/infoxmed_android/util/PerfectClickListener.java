/*
 * Base click listener that passes a click to onNoDoubleClick only when NoDoubleClick.check()
 * returns false.
 */
package com.example.infoxmed_android.util;

import android.view.View;

/**
 * Click listener that ignores a second tap within a second of the first (see
 * {@link NoDoubleClick}).
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (!NoDoubleClick.check()) {
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
