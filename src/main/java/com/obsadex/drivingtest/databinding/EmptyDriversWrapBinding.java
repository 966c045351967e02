/*
 * Binding base for the empty_drivers_wrap layout that exposes no views. inflate builds the layout
 * with the default component, no parent and attachToParent false, then casts the binding that
 * inflateInternal returns.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csxa.drivingtest.R;

public abstract class EmptyDriversWrapBinding extends ViewDataBinding {
    protected EmptyDriversWrapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyDriversWrapBinding inflate(@NonNull LayoutInflater inflater) {
        return (EmptyDriversWrapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_drivers_wrap, null, false, DataBindingUtil.getDefaultComponent());
    }
}
