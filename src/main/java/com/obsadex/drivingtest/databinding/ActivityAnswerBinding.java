package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final LinearLayout h;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView q;
    @NonNull
    public final ShapeTextView r;
    @NonNull
    public final ShapeTextView s;
    @NonNull
    public final ViewPager2 t;

    protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView f, ImageView g, LinearLayout h, TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView q, ShapeTextView r, ShapeTextView s, ViewPager2 t) {
        super(_bindingComponent, _root, _localFieldCount);
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
