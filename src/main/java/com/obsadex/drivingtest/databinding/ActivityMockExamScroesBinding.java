package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMockExamScroesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final IncludeTitleBarBinding c;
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
    public final TextView k;
    @NonNull
    public final TextView l;

    protected ActivityMockExamScroesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout a, ImageView b, IncludeTitleBarBinding c, TextView d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l) {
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
    }
}
