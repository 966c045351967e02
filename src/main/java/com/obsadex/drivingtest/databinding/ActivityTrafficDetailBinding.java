/*
 * Holds final typed references to a screen's progress bar, page-number label, ViewPager2 and
 * included title bar. A subclass supplies them once through the protected constructor. The toolbar
 * field is a nested binding, not a View.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityTrafficDetailBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvPageNum;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding before storing the
     * four views.
     */
    protected ActivityTrafficDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, IncludeTitleBarBinding toolbar, TextView tvPageNum, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.toolbar = toolbar;
        this.tvPageNum = tvPageNum;
        this.viewpager = viewpager;
    }
}
