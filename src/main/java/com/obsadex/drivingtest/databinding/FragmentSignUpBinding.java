/*
 * Holds final references to four views of the sign-up layout: a RecyclerView, a
 * SmartRefreshLayout, the view tvSearch and the TextView tvCity. Each is set once by
 * FragmentSignUpBindingImpl.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * tvSearch is typed View, not TextView, so calling text methods on it needs a cast.
     */
    @NonNull
    public final View tvSearch;
    @NonNull
    public final TextView tvCity;

    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View tvSearch, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvSearch = tvSearch;
        this.tvCity = tvCity;
    }
}
