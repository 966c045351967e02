/*
 * Declares references to an AppCompatImageView and a ShapeFrameLayout from one dialog layout, set
 * once by the constructor, and static factories that inflate the layout into this binding type.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.csxa.drivingtest.R;

public abstract class DialogSaveQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout flContainer;
    @NonNull
    public final AppCompatImageView ivQr;

    /**
     * Takes the image view before the container, the reverse of the field order;
     * DialogSaveQrCodeBindingImpl passes slot 1 and then slot 2.
     */
    protected DialogSaveQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivQr, ShapeFrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQr = ivQr;
        this.flContainer = flContainer;
    }

    /**
     * Delegates with DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static DialogSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSaveQrCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_qr_code, null, false, component);
    }
}
