// Stand-in for MPAndroidChart's AxisBase (library not served by Maven): what the X and Y axes
// share - whether they are drawn and the colour of their grid lines.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private int mGridColor = 0xFFC0C0C0;

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }
}
