// Stand-in for MPAndroidChart's Description (not served): the app sets it empty, so it holds nothing.
package com.github.mikephil.charting.components;

public class Description {
    /**
     * The text is ignored; MPAndroidChart stores and draws it.
     */
    public void setText(String text) {
    }
}
