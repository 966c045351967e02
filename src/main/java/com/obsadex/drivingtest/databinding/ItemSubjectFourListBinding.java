/*
 * Base binding for a layout with no id-mapped views; it exposes no fields and only forwards to
 * ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubjectFourListBinding extends ViewDataBinding {
    protected ItemSubjectFourListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
