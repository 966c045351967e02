/*
 * Holds final references to a RecyclerView and an included title bar, set once by a subclass
 * through the protected constructor. The title bar is a nested binding whose fields expose its own
 * views.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTrafficSignListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    protected ActivityTrafficSignListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }
}
