package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.TagTextView;

public abstract class FragmentAnswerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final TextView g;
    @NonNull
    public final RecyclerView h;
    @NonNull
    public final RecyclerView i;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView r;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView t;
    @NonNull
    public final TagTextView u;
    @NonNull
    public final TextView v;
    @NonNull
    public final ImageView w;
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView y;

    protected FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout a, LinearLayout b, ImageView c, LinearLayout d, TextView g, RecyclerView h, RecyclerView i, TextView m, TextView n, TextView o, TextView q, TextView r, TextView s, TextView t, TagTextView u, TextView v, ImageView w, TextView x, TextView y) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.g = g;
        this.h = h;
        this.i = i;
        this.m = m;
        this.n = n;
        this.o = o;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
