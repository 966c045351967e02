/*
 * Base binding type for a layout that exposes no child views, only what ViewDataBinding supplies.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversLicenseBinding extends ViewDataBinding {
    protected ItemDriversLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
