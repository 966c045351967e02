/*
 * Abstract binding for the compensate screen that keeps final references to the cvQqCopy
 * LinearLayout, the included title bar binding and the tvTip TextView.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompensateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cvQqCopy;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvTip;

    /**
     * Positions are fixed: LinearLayout, then the title bar binding, then the TextView. The
     * subclass passes slots 2, 1 and 3 in that order.
     */
    protected ActivityCompensateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cvQqCopy, IncludeTitleBarBinding toolbar, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvQqCopy = cvQqCopy;
        this.toolbar = toolbar;
        this.tvTip = tvTip;
    }
}
