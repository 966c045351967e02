/*
 * Exposes seven views of one inflated layout as final fields: an ImageView, five TextViews and a
 * ViewPager2. The subclass supplies them once through the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivitySanLiLianXiAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvCurrentNumber;
    @NonNull
    public final TextView tvMenu;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPre;
    @NonNull
    public final TextView tvTotalNumber;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Passes the shared binding state up to ViewDataBinding before storing the views; the
     * references never change afterwards.
     */
    protected ActivitySanLiLianXiAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvCurrentNumber, TextView tvMenu, TextView tvNext, TextView tvPre, TextView tvTotalNumber, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvCurrentNumber = tvCurrentNumber;
        this.tvMenu = tvMenu;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvTotalNumber = tvTotalNumber;
        this.viewPager2 = viewPager2;
    }
}
