/*
 * Exposes the four views of a title bar, assigned once by the protected constructor: a back image,
 * a right-hand text, a title text and a plain view named for the status bar.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vStatusBar;

    /**
     * tvRight and tvTitle share the TextView type, so only parameter order keeps them apart and a
     * swap would still compile.
     */
    protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, TextView tvRight, TextView tvTitle, View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }
}
