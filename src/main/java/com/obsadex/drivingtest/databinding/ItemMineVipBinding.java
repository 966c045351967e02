/*
 * Gives callers final, typed references to an item layout's desc and title TextViews and its image
 * ImageView; a subclass constructor finds the three views in the inflated tree and passes them to
 * the constructor here.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    protected ItemMineVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView desc, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.image = image;
        this.title = title;
    }
}
