/*
 * Exposes an image, a RecyclerView and two text views of one dialog layout as final fields, which
 * the inflating subclass fills once. Static methods inflate R.layout.dialog_open_vip into that
 * subclass.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxa.drivingtest.R;

public abstract class DialogOpenVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvVip;
    @NonNull
    public final TextView tvWx;
    @NonNull
    public final TextView tvZfb;

    /**
     * Invoked only from subclasses, with views already found in the inflated tree; a field count
     * of 0 means no fields are observed.
     */
    protected DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvVip, TextView tvWx, TextView tvZfb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvVip = rvVip;
        this.tvWx = tvWx;
        this.tvZfb = tvZfb;
    }

    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToParent is false, so the returned root is detached and no
        // parent layout params are applied.
        return (DialogOpenVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
    }
}
