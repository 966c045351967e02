/*
 * Binds a single tab text view and offers a static factory that inflates the tab layout detached
 * from any parent.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csxa.drivingtest.R;

public abstract class HomeTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTab;

    protected HomeTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTab = tvTab;
    }

    @NonNull
    public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached tree. The default component
        // comes from DataBindingUtil, and the result is cast to this abstract type, so the layout
        // must produce a subclass of it.
        return (HomeTabLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
