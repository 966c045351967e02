/*
 * Exposes the five views of one dialog layout as final fields and offers static inflate methods.
 * The concrete subclass created during inflation supplies the views, so the fields are set once
 * inflate returns.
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
import com.csxa.drivingtest.R;

public abstract class DialogExplainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGif;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvRemain;
    @NonNull
    public final TextView tvVoice;

    protected DialogExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivGif, TextView tvNext, TextView tvRemain, TextView tvVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGif = ivGif;
        this.tvNext = tvNext;
        this.tvRemain = tvRemain;
        this.tvVoice = tvVoice;
    }

    @NonNull
    public static DialogExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToParent is false, so the root comes back detached and the
        // caller must add it to a window or hierarchy.
        return (DialogExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_explain, null, false, component);
    }
}
