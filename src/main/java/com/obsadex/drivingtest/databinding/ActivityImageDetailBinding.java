/*
 * Holds a typed, final reference to an image view and to the binding of an included title bar; the
 * subclass supplies both once through the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivContent;
    /**
     * This is a binding for an included layout, not a View itself.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    protected ActivityImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivContent, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.toolbar = toolbar;
    }
}
