/*
 * Exposes the single name text view of an item layout as a final field set by the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * Receives the view the subclass found at slot 1.
     */
    protected ItemDriversTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
}
