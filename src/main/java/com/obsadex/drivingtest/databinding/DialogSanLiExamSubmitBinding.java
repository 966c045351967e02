/*
 * Exposes ten views of the dialog_san_li_exam_submit layout as final, non-null fields and offers
 * static factories that inflate that layout into a new binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the view tree and returns the binding made for it,
 * cast to this type. The views reach the fields through the protected constructor.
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

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeTextView;
import com.csxa.drivingtest.R;

public abstract class DialogSanLiExamSubmitBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btCancel;
    @NonNull
    public final ShapeButton btCommit;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ShapeTextView tvTitle;

    protected DialogSanLiExamSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btCancel, ShapeButton btCommit, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, TextView tv1, TextView tv2, TextView tv3, TextView tvTime, ShapeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btCommit = btCommit;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogSanLiExamSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSanLiExamSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSanLiExamSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_san_li_exam_submit, null, false, component);
    }
}
