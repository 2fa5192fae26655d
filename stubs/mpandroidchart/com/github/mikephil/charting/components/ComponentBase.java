// Stand-in for MPAndroidChart's ComponentBase (library not served by Maven): the on/off switch
// shared by the chart's description and axes.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
