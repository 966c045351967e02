/*
 * Binding base for the empty_drivers_match layout with no view fields. Its single inflate factory
 * builds the layout detached from any parent using the default component and returns the binding
 * cast to this type.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csxa.drivingtest.R;

public abstract class EmptyDriversMatchBinding extends ViewDataBinding {
    protected EmptyDriversMatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyDriversMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return (EmptyDriversMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_drivers_match, null, false, DataBindingUtil.getDefaultComponent());
    }
}
