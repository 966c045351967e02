/*
 * Gives callers final, typed references to the tvNumber ShapeTextView, from the com.allen shape
 * library, and the tvXingui TextView, which a subclass constructor pulls from the inflated item
 * layout.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemSbjMenuBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView tvNumber;
    @NonNull
    public final TextView tvXingui;

    protected ItemSbjMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView tvNumber, TextView tvXingui) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNumber = tvNumber;
        this.tvXingui = tvXingui;
    }
}
