/*
 * Keeps three views of the item_tools_seccret layout as public final fields. It offers inflate,
 * which lets ViewDataBinding create the concrete binding for that layout id and pass those views
 * into the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxa.drivingtest.R;

public abstract class ItemToolsSeccretBinding extends ViewDataBinding {
    @NonNull
    public final View flTool;
    @NonNull
    public final View gasPriceEntry;
    @NonNull
    public final View temperatureEntry;

    protected ItemToolsSeccretBinding(Object _bindingComponent, View _root, int _localFieldCount, View flTool, View gasPriceEntry, View temperatureEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTool = flTool;
        this.gasPriceEntry = gasPriceEntry;
        this.temperatureEntry = temperatureEntry;
    }

    @NonNull
    public static ItemToolsSeccretBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result of inflateInternal is typed as ViewDataBinding and is cast here; passing
        // attachToRoot false leaves adding the view to the caller.
        return (ItemToolsSeccretBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tools_seccret, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
