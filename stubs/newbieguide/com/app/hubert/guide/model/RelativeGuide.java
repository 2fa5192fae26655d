// Stand-in for NewbieGuide's RelativeGuide (library not served by Maven): a hint layout from the
// project, placed next to a highlighted view on the side given by a Gravity constant (LEFT, TOP,
// RIGHT or BOTTOM), padding dp away from it.
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
