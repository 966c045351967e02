/*
 * Keeps references to a loading text view and a progress bar, set once through the protected
 * constructor by a subclass that has already found them in the view tree.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The two views have different types, so passing them in swapped positions would not compile.
     */
    protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
        this.progressBar = progressBar;
    }
}
