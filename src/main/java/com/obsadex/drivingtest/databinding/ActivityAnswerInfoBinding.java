package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAnswerInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final IncludeTitleBarBinding b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final ShapeTextView k;
    @NonNull
    public final ShapeTextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;

    protected ActivityAnswerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, IncludeTitleBarBinding b, TextView c, TextView d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j, ShapeTextView k, ShapeTextView l, TextView m, TextView n, TextView o, TextView p, TextView q) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
