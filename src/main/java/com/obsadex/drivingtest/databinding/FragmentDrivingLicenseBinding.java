package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives typed access to the layout's FrameLayout flAd and RecyclerView as final, non-null fields.
 * The constructor stores them after initialising ViewDataBinding, and a subclass must pass the
 * FrameLayout first, then the RecyclerView.
 */
public abstract class FragmentDrivingLicenseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentDrivingLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.recyclerView = recyclerView;
    }
}
