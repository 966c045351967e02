// Stand-in for MPAndroidChart's ILineDataSet (not served): what LineChart reads from a line's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    int getCircleColor();

    float getLineWidth();

    float getCircleRadius();

    boolean isDrawValuesEnabled();

    boolean isDrawCircleHoleEnabled();

    LineDataSet.Mode getMode();
}
