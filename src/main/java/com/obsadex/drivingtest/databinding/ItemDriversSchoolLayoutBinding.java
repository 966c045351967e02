/*
 * Exposes an image view and four text views of a list item layout as final fields. The constructor
 * sets each one once, from views a subclass has already located.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversSchoolLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPrice;

    /**
     * The argument order must match the slot order the subclass casts: views one through five,
     * after the root.
     */
    protected ItemDriversSchoolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvName, TextView tvScore, TextView tvAddress, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvAddress = tvAddress;
        this.tvPrice = tvPrice;
    }
}
