package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;

    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding a, TextView b, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
