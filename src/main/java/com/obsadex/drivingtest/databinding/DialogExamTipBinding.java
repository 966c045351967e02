/*
 * Holds final references to the tvCancel, tvContent and tvSure text views of a dialog layout, with
 * static inflate methods. The one-argument form supplies the default binding component to the
 * two-argument form, which does the inflation.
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

public abstract class DialogExamTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSure;

    protected DialogExamTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvContent, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogExamTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExamTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach set to false, so the returned root is unattached and
        // the caller places it, for example as a dialog's content view.
        return (DialogExamTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exam_tip, null, false, component);
    }
}
