/*
 * Holds final references to a dialog layout's tvTitle and tvContent text views, the llButtons
 * LinearLayout, and the tvCancel and tvConfirm text views, along with static inflate methods. The
 * one-argument inflate supplies the default binding component and calls the two-argument form.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxa.drivingtest.R;

public abstract class DialogCommonUpdateInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llButtons;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    protected DialogCommonUpdateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llButtons, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llButtons = llButtons;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCommonUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload, so callers get the same result as passing
        // DataBindingUtil.getDefaultComponent() themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonUpdateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns the root unattached, and the caller
        // decides where it goes.
        return (DialogCommonUpdateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_update_info, null, false, component);
    }
}
