/*
 * Holds final references to the ivClose ImageView and the tvOpenVip TextView of a dialog layout,
 * plus static inflate methods. The one-argument form supplies the default binding component and
 * delegates to the two-argument form.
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

public abstract class DialogAnswerVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvOpenVip;

    protected DialogAnswerVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvOpenVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvOpenVip = tvOpenVip;
    }

    @NonNull
    public static DialogAnswerVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAnswerVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, which leaves the caller to put the root
        // view into its window or dialog.
        return (DialogAnswerVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_answer_vip, null, false, component);
    }
}
