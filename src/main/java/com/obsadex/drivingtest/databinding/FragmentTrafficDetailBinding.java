/*
 * Exposes the image view and two text views of the traffic detail layout as final fields, assigned
 * once by FragmentTrafficDetailBindingImpl.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrafficDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is iv, tvContent, tvTitle. This differs from the slot order 1, 3, 2 that
     * the subclass indexes.
     */
    protected FragmentTrafficDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
