// Stand-in for MPAndroidChart's ValueFormatter (not served): turns axis and point values into label text.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {
    /**
     * MPAndroidChart returns String.valueOf(value); this stub drops a whole number's ".0" and
     * rounds others to one place.
     */
    public String getFormattedValue(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format(Locale.ROOT, "%.1f", value);
    }
}
