/*
 * Holds a title text, a count text and a LinearLayout for child views of a list item, all set once
 * by the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassifyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llChildren;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * The two TextView parameters can be swapped without a compile error; llChildren alone is kept
     * apart by its type.
     */
    protected ItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llChildren, TextView tvCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChildren = llChildren;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }
}
