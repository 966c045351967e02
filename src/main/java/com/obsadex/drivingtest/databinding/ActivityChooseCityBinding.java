/*
 * Abstract binding exposing the choose-city screen's llCities LinearLayout and its included title
 * bar binding, both fixed at construction.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChooseCityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCities;
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Takes llCities first and the toolbar second; the subclass supplies them from slots 2 and 1.
     */
    protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCities, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCities = llCities;
        this.toolbar = toolbar;
    }
}
