/*
 * Holds the tvTitle text view of its layout as a public final field, set once by the protected
 * constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipVideoListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * Called by the concrete binding with the view that mapBindings found.
     */
    protected ItemVipVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
}
