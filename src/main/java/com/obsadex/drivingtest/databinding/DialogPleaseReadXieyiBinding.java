/*
 * Declares public references to seven views of one dialog layout and static factories that inflate
 * it. The constructor only stores the views a subclass passes in, so each field is set once, and
 * inflate casts whatever binding inflateInternal builds for the layout to this type.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.csxa.drivingtest.R;

public abstract class DialogPleaseReadXieyiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ShapeTextView tvAgree;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final ShapeTextView tvDisagree;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view5;
    @NonNull
    public final View view7;

    /**
     * The local field count is handed on to ViewDataBinding; DialogPleaseReadXieyiBindingImpl
     * passes 0, as it observes no fields.
     */
    protected DialogPleaseReadXieyiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ShapeTextView tvAgree, AppCompatTextView tvContent, ShapeTextView tvDisagree, TextView tvTitle, View view5, View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
        this.tvTitle = tvTitle;
        this.view5 = view5;
        this.view7 = view7;
    }

    /**
     * Falls back to the default component registered with DataBindingUtil, which is null unless
     * one was set.
     */
    @NonNull
    public static DialogPleaseReadXieyiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @Deprecated
    @NonNull
    public static DialogPleaseReadXieyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogPleaseReadXieyiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_please_read_xieyi, null, false, component);
    }
}
