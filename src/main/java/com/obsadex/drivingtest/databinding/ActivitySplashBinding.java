/*
 * Exposes a FrameLayout and an included loading-layout binding as final fields, both set once by
 * the concrete subclass.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSplashLayoutLoadingBinding loadingView;
    @NonNull
    public final FrameLayout splashAdContainer;

    /**
     * loadingView is a nested binding for an included layout, not a View.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSplashLayoutLoadingBinding loadingView, FrameLayout splashAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.splashAdContainer = splashAdContainer;
    }
}
