/*
 * Abstract binding for the drivers-school-class screen. It exposes ivBack as a plain View, rvClass
 * as a RecyclerView and tvTitle as a TextView, all final and set in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDriversSchoolClassBinding extends ViewDataBinding {
    /**
     * Typed as View rather than ImageView, so any view class at this id fits, but image methods
     * need a cast.
     */
    @NonNull
    public final View ivBack;
    /**
     * No adapter or layout manager is attached by the binding.
     */
    @NonNull
    public final RecyclerView rvClass;
    @NonNull
    public final TextView tvTitle;

    protected ActivityDriversSchoolClassBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, RecyclerView rvClass, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvClass = rvClass;
        this.tvTitle = tvTitle;
    }
}
