// Stand-in for MPAndroidChart's Legend (not served): when enabled, LineChart draws a colour key of its data sets.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
