// Stand-in for MPAndroidChart's LineData (library not served by Maven): the data sets a LineChart
// draws.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    /**
     * No minimum or maximum values are tracked as sets are added, unlike the library.
     */
    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public LineData() {
    }

    public void addDataSet(LineDataSet d) {
        if (d != null) {
            mDataSets.add(d);
        }
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }
}
