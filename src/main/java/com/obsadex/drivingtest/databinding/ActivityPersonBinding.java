package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final IncludeTitleBarBinding e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;

    protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, LinearLayout b, LinearLayout c, LinearLayout d, IncludeTitleBarBinding e, TextView f, TextView g, TextView h, TextView i) {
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
    }
}
