package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final EditText b;
    @NonNull
    public final EditText c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final View f;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, EditText b, EditText c, ImageView d, View f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
    }
}
