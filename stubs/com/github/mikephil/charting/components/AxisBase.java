// Stand-in for MPAndroidChart's AxisBase (not served): range, label spacing, grid and axis-line settings of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter = new ValueFormatter() {};
    private boolean drawGridLines = true;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private int labelCount = 6;
    private float granularity;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setLabelCount(int count) {
        // This stores any count, whereas the library limits the label count to the range 2 to 25.
        labelCount = count;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** The axis minimum if one was set, else the data's. */
    public float minimum(float dataMin) {
        return Float.isNaN(axisMinimum) ? dataMin : axisMinimum;
    }

    public float maximum(float dataMax) {
        return Float.isNaN(axisMaximum) ? dataMax : axisMaximum;
    }

    /** Label values from min to max, about labelCount of them at a rounded interval no finer than the granularity. */
    public List<Float> labelValues(float min, float max) {
        List<Float> values = new ArrayList<>();
        // A zero or reversed range gives one label at min, whereas the library gives no labels for
        // such a range.
        if (max <= min) {
            values.add(min);
            return values;
        }
        double interval = Math.max(roundToSignificant((max - min) / (double) labelCount), granularity);
        double magnitude = roundToSignificant(Math.pow(10, Math.floor(Math.log10(interval))));
        if ((int) (interval / magnitude) > 5) {
            interval = Math.floor(10 * magnitude);
        }
        for (double v = Math.ceil(min / interval) * interval; v <= max + interval * 1e-6; v += interval) {
            values.add((float) v);
        }
        return values;
    }

    private static double roundToSignificant(double value) {
        double scale = Math.pow(10, 1 - Math.ceil(Math.log10(value)));
        return Math.round(value * scale) / scale;
    }
}
