/*
 * Exposes the home layout's TabLayout and ViewPager2 as final, non-null fields. The constructor
 * stores them after initialising ViewDataBinding, taking the tabs first and the pager second.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabHome;
    @NonNull
    public final ViewPager2 vpHome;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabHome, ViewPager2 vpHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHome = tabHome;
        this.vpHome = vpHome;
    }
}
