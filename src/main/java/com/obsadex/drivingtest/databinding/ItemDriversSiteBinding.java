/*
 * Gives direct access to one image view and two text views of an item layout, through final fields
 * that the constructor sets once.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversSiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvAddress;

    /**
     * The subclass supplies the views in slot order: image first, then name, then address.
     */
    protected ItemDriversSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvName, TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
    }
}
