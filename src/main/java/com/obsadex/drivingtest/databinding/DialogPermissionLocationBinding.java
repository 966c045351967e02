/*
 * Holds typed, non-null references to six views of one layout, so callers reach them by field
 * rather than by lookup. Every field is final and set only by the protected constructor, so a
 * subclass must supply all six views at once.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogPermissionLocationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llTwoButton;
    @NonNull
    public final ShapeTextView tvAllow;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final ShapeTextView tvNotAllow;

    /**
     * Runs the ViewDataBinding constructor first, so the base state exists before the view fields
     * are assigned.
     */
    protected DialogPermissionLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, LinearLayout ll, LinearLayout llTwoButton, ShapeTextView tvAllow, TextView tvDes, ShapeTextView tvNotAllow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ll = ll;
        this.llTwoButton = llTwoButton;
        this.tvAllow = tvAllow;
        this.tvDes = tvDes;
        this.tvNotAllow = tvNotAllow;
    }
}
