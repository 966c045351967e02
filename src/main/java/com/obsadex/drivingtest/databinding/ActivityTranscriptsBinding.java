/*
 * Holds final references to twelve views of a screen: an avatar and nickname, study-day and score
 * labels, two ShapeTextView subject tabs, a LineChart, a RecyclerView, two VIP text views and an
 * included title bar. A subclass fills all of them through the protected constructor. Its
 * parameter order is alphabetical by field and differs from the layout's slot order.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityTranscriptsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A nested binding rather than a View; the title bar's views are reached through its own
     * fields.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvLatestScore;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvStudyDays;
    @NonNull
    public final ShapeTextView tvSubjectFour;
    @NonNull
    public final ShapeTextView tvSubjectOne;
    @NonNull
    public final TextView vipBanner;
    @NonNull
    public final TextView vipButton;

    /**
     * All twelve views are annotated NonNull; the constructor stores them as given, without
     * checks.
     */
    protected ActivityTranscriptsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LineChart lineChart, RecyclerView recyclerView, IncludeTitleBarBinding toolbar, TextView tvLatestScore, TextView tvNickname, TextView tvScore, TextView tvStudyDays, ShapeTextView tvSubjectFour, ShapeTextView tvSubjectOne, TextView vipBanner, TextView vipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.lineChart = lineChart;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvLatestScore = tvLatestScore;
        this.tvNickname = tvNickname;
        this.tvScore = tvScore;
        this.tvStudyDays = tvStudyDays;
        this.tvSubjectFour = tvSubjectFour;
        this.tvSubjectOne = tvSubjectOne;
        this.vipBanner = vipBanner;
        this.vipButton = vipButton;
    }
}
