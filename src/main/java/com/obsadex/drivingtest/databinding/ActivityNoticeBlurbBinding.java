/*
 * Exposes the notice screen's TabLayout, included title-bar binding and ViewPager2 as fields, all
 * set once at construction.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNoticeBlurbBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Saves the three views in the order given; the implementing subclass must cast its slots to
     * match this order.
     */
    protected ActivityNoticeBlurbBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, IncludeTitleBarBinding toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
