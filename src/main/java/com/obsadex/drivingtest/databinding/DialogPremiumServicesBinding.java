/*
 * Declares references to two views of one dialog layout, a TextView and a FrameLayout, set once by
 * the constructor, plus static factories that inflate the layout and cast the resulting binding to
 * this type.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csxa.drivingtest.R;

public abstract class DialogPremiumServicesBinding extends ViewDataBinding {
    @NonNull
    public final TextView mustCancelAny;
    @NonNull
    public final FrameLayout mustConfirmAny;

    /**
     * The TextView comes first here; DialogPremiumServicesBindingImpl passes slot 2 for it and
     * slot 1 for the FrameLayout.
     */
    protected DialogPremiumServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mustCancelAny, FrameLayout mustConfirmAny) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mustCancelAny = mustCancelAny;
        this.mustConfirmAny = mustConfirmAny;
    }

    @NonNull
    public static DialogPremiumServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPremiumServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogPremiumServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_premium_services, null, false, component);
    }
}
