/*
 * Turns sensor degrees from OrientationEventListener into two buckets and reports one on every
 * sensor event, not only on changes. Callers must call enable() to start events. The listener must
 * not be null.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationChangeWatcher extends OrientationEventListener {
    private OnOrientationChangeListener mListener;

    public OrientationChangeWatcher(Context context, OnOrientationChangeListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }

        // Within 45 degrees of 0/360 or of 180 counts as portrait, so 20 and 200 give PORTRAIT
        // while 100 and 260 give LANDSCAPE.
        if ((orientation >= 0 && orientation < 45) || orientation >= 315 || (orientation >= 135 && orientation < 225)) {
            mListener.onOrientationChanged(Orientation.PORTRAIT);
        } else {
            mListener.onOrientationChanged(Orientation.LANDSCAPE);
        }
    }

    public interface OnOrientationChangeListener {
        void onOrientationChanged(int orientation);
    }

    public class Orientation {
        public static final int PORTRAIT = 0;
        public static final int LANDSCAPE = 1;
    }
}
