/*
 * Holds typed, final references to a back control, a title and a list view. The concrete subclass
 * finds them in the inflated tree and hands them over once through the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDriversSchoolCoachBinding extends ViewDataBinding {
    @NonNull
    public final View ivBack;
    @NonNull
    public final RecyclerView rvCoach;
    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are assigned only here, so they never change after construction.
     */
    protected ActivityDriversSchoolCoachBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, RecyclerView rvCoach, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvCoach = rvCoach;
        this.tvTitle = tvTitle;
    }
}
