// Stand-in for MPAndroidChart's YAxis (library not served by Maven): a vertical axis (LineChart has
// one on the left and one on the right) with its labels and horizontal grid lines.
package com.github.mikephil.charting.components;

/**
 * Empty here, unlike the library's YAxis with its own settings.
 */
public class YAxis extends AxisBase {
}
