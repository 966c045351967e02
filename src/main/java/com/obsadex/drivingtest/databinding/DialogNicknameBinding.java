/*
 * Exposes a text input and two text views of one dialog layout as final fields, which the subclass
 * built during inflation fills once. Static methods inflate R.layout.dialog_nickname into that
 * subclass.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxa.drivingtest.R;

public abstract class DialogNicknameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNickname;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    protected DialogNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNickname, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickname = etNickname;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and is not attached, so the caller must place it.
        return (DialogNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nickname, null, false, component);
    }
}
