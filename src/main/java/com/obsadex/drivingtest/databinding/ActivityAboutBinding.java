/*
 * Holds direct references to the about screen's views: the included title bar binding and the
 * version and app name text views.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvAppName;

    /**
     * The subclass looks up each view and passes it in here; the fields are final and set only
     * once.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, TextView tvVersion, TextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvVersion = tvVersion;
        this.tvAppName = tvAppName;
    }
}
