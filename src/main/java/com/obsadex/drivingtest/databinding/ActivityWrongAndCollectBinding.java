/*
 * Holds final typed references to four views of an activity layout: a FrameLayout container, two
 * TextViews and the binding of an included title bar. A subclass finds the views and passes them
 * to the protected constructor, which stores each one in the matching field.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWrongAndCollectBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvWrong;

    protected ActivityWrongAndCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, IncludeTitleBarBinding toolbar, TextView tvCollect, TextView tvWrong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.toolbar = toolbar;
        this.tvCollect = tvCollect;
        this.tvWrong = tvWrong;
    }
}
