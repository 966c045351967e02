/*
 * Declares public references to eleven views of one dialog layout, namely three LinearLayouts,
 * three TextViews, two ShapeTextViews, an AppCompatTextView, an ImageView and a ShapeButton, plus
 * static factories that inflate the layout. Every field is final and set once by the constructor
 * from views a subclass supplies.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeTextView;
import com.csxa.drivingtest.R;

public abstract class DialogSanLiExamResultBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btSure;
    @NonNull
    public final ImageView ivIcon;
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
    public final ShapeTextView tvTime;
    @NonNull
    public final AppCompatTextView tvTips;
    @NonNull
    public final ShapeTextView tvTitle;

    /**
     * Parameters follow alphabetical field order rather than layout order, so
     * DialogSanLiExamResultBindingImpl must cast each slot to the matching type: btSure comes
     * first but is slot 11.
     */
    protected DialogSanLiExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btSure, ImageView ivIcon, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, TextView tv1, TextView tv2, TextView tv3, ShapeTextView tvTime, AppCompatTextView tvTips, ShapeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSure = btSure;
        this.ivIcon = ivIcon;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component from DataBindingUtil, null unless one was registered.
     */
    @NonNull
    public static DialogSanLiExamResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates unattached with no parent; the caller adds the returned root where it is shown.
     */
    @Deprecated
    @NonNull
    public static DialogSanLiExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSanLiExamResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_san_li_exam_result, null, false, component);
    }
}
