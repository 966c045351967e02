/*
 * Exposes one text view of an item layout as a final field, set once by the constructor from a
 * view the subclass has found.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemItemVipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;

    protected ItemItemVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}
