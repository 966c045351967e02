package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivitySanLiAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPre;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvRightCount;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWrongCount;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The parameters follow alphabetical field order, not their position in the layout, so the
     * subclass must match each argument to its slot by id.
     */
    protected ActivitySanLiAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvCountdown, TextView tvNext, TextView tvPre, TextView tvProgress, TextView tvRightCount, TextView tvSubmit, TextView tvTitle, TextView tvWrongCount, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvCountdown = tvCountdown;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvProgress = tvProgress;
        this.tvRightCount = tvRightCount;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvWrongCount = tvWrongCount;
        this.viewPager2 = viewPager2;
    }
}
