// Stand-in for MPAndroidChart's XAxis (not served): the x axis of a LineChart, drawn at its bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    /**
     * Ignored; the x axis is always drawn at the bottom.
     */
    public void setPosition(XAxisPosition position) {
    }
}
