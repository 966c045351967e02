/*
 * Gives callers final, typed references to nineteen views of the item_subject_one_top layout,
 * typed as TextView, plain View, FrameLayout, ImageView or MyCircularProgress. The constructor
 * only stores what a subclass passes in, and the static inflate method is the entry point that
 * inflates the layout and returns the binding that the data binding runtime builds for it.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxa.drivingtest.R;
import com.jallenia.drivingtest.view.MyCircularProgress;

public abstract class ItemSubjectOneTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView A;
    @NonNull
    public final TextView B;
    @NonNull
    public final TextView C;
    @NonNull
    public final TextView D;
    @NonNull
    public final View a;
    @NonNull
    public final View b;
    @NonNull
    public final View c;
    @NonNull
    public final View d;
    @NonNull
    public final View e;
    @NonNull
    public final View f;
    @NonNull
    public final View g;
    @NonNull
    public final View h;
    @NonNull
    public final FrameLayout i;
    @NonNull
    public final ImageView j;
    @NonNull
    public final ImageView r;
    @NonNull
    public final View s;
    @NonNull
    public final MyCircularProgress x;
    @NonNull
    public final MyCircularProgress y;
    @NonNull
    public final TextView z;

    /**
     * Arguments are matched by position, not by name, so a subclass must pass each view in the
     * same order as these assignments; two same-typed parameters swapped would compile and land in
     * the wrong fields.
     */
    protected ItemSubjectOneTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView A, TextView B, TextView C, TextView D, View a, View b, View c, View d, View e, View f, View g, View h, FrameLayout i, ImageView j, ImageView r, View s, MyCircularProgress x, MyCircularProgress y, TextView z) {
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.r = r;
        this.s = s;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Inflates item_subject_one_top through inflateInternal with the default binding component and
     * casts the result to this type.
     */
    @NonNull
    public static ItemSubjectOneTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemSubjectOneTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subject_one_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
