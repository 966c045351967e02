package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView b;
    @NonNull
    public final SmartRefreshLayout c;
    @NonNull
    public final View d;
    @NonNull
    public final TextView e;

    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView b, SmartRefreshLayout c, View d, TextView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
