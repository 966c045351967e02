/*
 * Holds the title and content text views and their enclosing LinearLayout as public final fields.
 * The protected constructor sets them once, when a concrete binding calls it with views found in
 * the inflated layout.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreeForcesBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView title;

    protected ItemThreeForcesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, LinearLayout layout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.layout = layout;
        this.title = title;
    }
}
