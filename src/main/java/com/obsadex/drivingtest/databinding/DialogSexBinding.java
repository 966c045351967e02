/*
 * Keeps five views of one layout as final, non-null fields. A subclass sets them once through the
 * protected constructor after locating the views; the class adds no behaviour beyond
 * ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeFrameLayout;

public abstract class DialogSexBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btCommit;
    @NonNull
    public final ShapeFrameLayout flBoy;
    @NonNull
    public final ShapeFrameLayout flGirl;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Calls the base constructor before assigning the views, so the fields are only set on an
     * initialised binding.
     */
    protected DialogSexBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btCommit, ShapeFrameLayout flBoy, ShapeFrameLayout flGirl, AppCompatImageView ivClose, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.flBoy = flBoy;
        this.flGirl = flGirl;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }
}
