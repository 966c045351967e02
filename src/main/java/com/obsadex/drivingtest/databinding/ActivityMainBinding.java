/*
 * Holds direct references to the main screen's tab strip and ViewPager2, so callers use fields
 * instead of id lookups.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final ViewPager2 vpMain;

    /**
     * Hands the binding component, root and observed-field count to ViewDataBinding, then stores
     * both views as given.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTab, ViewPager2 vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTab = llTab;
        this.vpMain = vpMain;
    }
}
