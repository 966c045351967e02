/*
 * Holds final, non-null references to the views of a layout with a LineChart, a CheckBox inside a
 * row, a list, score and start texts, and a button row with its own text. The constructor
 * initialises ViewDataBinding with the root and the observed field count, then stores each view. A
 * subclass must supply the views in this parameter order, which starts with the chart even though
 * the layout numbers it last.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentExamBinding extends ViewDataBinding {
    @NonNull
    public final LineChart chart;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout checkRow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView scoreTitle;
    @NonNull
    public final TextView startExamText;
    @NonNull
    public final LinearLayout vipButton;
    @NonNull
    public final TextView vipText;

    protected FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart chart, CheckBox checkBox, LinearLayout checkRow, RecyclerView recyclerView, TextView scoreTitle, TextView startExamText, LinearLayout vipButton, TextView vipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.checkBox = checkBox;
        this.checkRow = checkRow;
        this.recyclerView = recyclerView;
        this.scoreTitle = scoreTitle;
        this.startExamText = startExamText;
        this.vipButton = vipButton;
        this.vipText = vipText;
    }
}
