// Stand-in for MPAndroidChart's Legend (not served): the app turns it off, and LineChart draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
