// Stand-in for MPAndroidChart's Description (library not served by Maven): the chart's description
// label, which the project only switches off; this stand-in has no description text to draw.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
