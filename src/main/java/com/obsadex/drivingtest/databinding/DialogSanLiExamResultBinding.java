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

/**
 * Base type for dialog_san_li_exam_result. It exposes three row containers, each with a text view,
 * plus a title, time, tips, icon and button.
 */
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
     * Positional contract with the subclass. Three LinearLayouts come first, then three TextViews.
     * Swapping any of them within a type compiles but binds the wrong view.
     */
    protected DialogSanLiExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btSure2, ImageView ivIcon2, LinearLayout ll12, LinearLayout ll22, LinearLayout ll32, TextView tv12, TextView tv22, TextView tv32, ShapeTextView tvTime2, AppCompatTextView tvTips2, ShapeTextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSure = btSure2;
        this.ivIcon = ivIcon2;
        this.ll1 = ll12;
        this.ll2 = ll22;
        this.ll3 = ll32;
        this.tv1 = tv12;
        this.tv2 = tv22;
        this.tv3 = tv32;
        this.tvTime = tvTime2;
        this.tvTips = tvTips2;
        this.tvTitle = tvTitle2;
    }

    @NonNull
    public static DialogSanLiExamResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSanLiExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attach false, so the layout params of the root are not
        // resolved against a parent.
        return (DialogSanLiExamResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_san_li_exam_result, null, false, component);
    }
}
