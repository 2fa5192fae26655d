// Stand-in for NewbieGuide's HighLight (library not served by Maven): one view a guide page cuts
// out of its dimmed background, the shape of the cut-out, and the hint placed beside it.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    /**
     * Only two shapes exist here; the library also has RECTANGLE and OVAL.
     */
    public enum Shape {
        CIRCLE, ROUND_RECTANGLE
    }

    private final View mHole;
    private final Shape mShape;
    private final RelativeGuide mRelativeGuide;

    public HighLight(View hole, Shape shape, RelativeGuide relativeGuide) {
        mHole = hole;
        mShape = shape;
        mRelativeGuide = relativeGuide;
    }

    public Shape getShape() {
        return mShape;
    }

    public RelativeGuide getRelativeGuide() {
        return mRelativeGuide;
    }

    /** The view's bounds in the coordinates of the given target view's window position. */
    public RectF getRectF(View target) {
        int[] targetLocation = new int[2];
        int[] location = new int[2];
        target.getLocationInWindow(targetLocation);
        mHole.getLocationInWindow(location);
        float left = location[0] - targetLocation[0];
        float top = location[1] - targetLocation[1];
        return new RectF(left, top, left + mHole.getWidth(), top + mHole.getHeight());
    }
}
