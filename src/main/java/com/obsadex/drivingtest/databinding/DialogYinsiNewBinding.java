/*
 * Exposes three text views of the dialog_yinsi_new layout as final, non-null fields. Its static
 * factories inflate that layout through ViewDataBinding.inflateInternal and return the resulting
 * binding cast to this type.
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

public abstract class DialogYinsiNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDisagree;

    protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvContent, TextView tvDisagree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
    }

    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogYinsiNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, component);
    }
}
