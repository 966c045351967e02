/*
 * Gives callers a final, typed reference to the tvStage TextView, which a subclass constructor
 * takes from the inflated item layout and passes in.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStudyCarStageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStage;

    protected ItemStudyCarStageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStage = tvStage;
    }
}
