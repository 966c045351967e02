/*
 * Exposes only the notice-matter screen's included title-bar binding as a field.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeMatterBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Stores the single title-bar binding after passing the rest to ViewDataBinding.
     */
    protected ActivityNoticeMatterBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
