/*
 * Holds typed references to three TextViews of a list item layout, so callers can fill them
 * without looking views up by id.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversClassBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvPrice;

    /**
     * The subclass passes in the views already found by mapBindings, and the local field count
     * goes to ViewDataBinding unchanged.
     */
    protected ItemDriversClassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvIntro, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvIntro = tvIntro;
        this.tvPrice = tvPrice;
    }
}
