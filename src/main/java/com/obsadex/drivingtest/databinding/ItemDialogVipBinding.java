/*
 * Keeps references to a price text view and a title text view of a dialog list item, set once by
 * the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    /**
     * Price comes first in the parameter list, although its id sits in slot 2 in the subclass's
     * table.
     */
    protected ItemDialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}
