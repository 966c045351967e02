/*
 * Keeps references to a count text view and a title text view, assigned once by the protected
 * constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalssifyItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * Both parameters are TextViews, so swapped arguments compile but bind each field to the other
     * view.
     */
    protected ItemCalssifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }
}
