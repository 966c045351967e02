package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csxa.drivingtest.R;

public abstract class ViewSignUpHeadBinding extends ViewDataBinding {
    @NonNull
    public final ViewGroup a;
    @NonNull
    public final View b;
    @NonNull
    public final View e;
    @NonNull
    public final View f;
    @NonNull
    public final View g;
    @NonNull
    public final View h;
    @NonNull
    public final TextView i;
    @NonNull
    public final View j;

    protected ViewSignUpHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup a, View b, View e, View f, View g, View h, TextView i, View j) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @NonNull
    public static ViewSignUpHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewSignUpHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_up_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
