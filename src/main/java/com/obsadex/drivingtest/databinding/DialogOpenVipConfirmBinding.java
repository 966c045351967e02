/*
 * Exposes two text views of one dialog layout as final fields, which the subclass created during
 * inflation sets once. It also provides static methods that inflate
 * R.layout.dialog_open_vip_confirm.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxa.drivingtest.R;

public abstract class DialogOpenVipConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    protected DialogOpenVipConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogOpenVipConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenVipConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root.
        return (DialogOpenVipConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_vip_confirm, null, false, component);
    }
}
