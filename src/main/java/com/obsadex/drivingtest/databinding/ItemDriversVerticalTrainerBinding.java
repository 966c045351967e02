/*
 * Holds one image view and two text views of an item layout in final fields that the constructor
 * assigns once.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversVerticalTrainerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTeachAge;

    /**
     * The three views arrive in the order of slots 1, 2 and 3, as the subclass casts them.
     */
    protected ItemDriversVerticalTrainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvName, TextView tvTeachAge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvName = tvName;
        this.tvTeachAge = tvTeachAge;
    }
}
