/*
 * Gives callers final, typed references to the iv ImageView, the ivCorrect ShapeLinearLayout and
 * the tvAnswerContent TextView; a subclass constructor takes them from the inflated item layout
 * and hands them in that order.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemSubjectItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ShapeLinearLayout ivCorrect;
    @NonNull
    public final TextView tvAnswerContent;

    protected ItemSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, ShapeLinearLayout ivCorrect, TextView tvAnswerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivCorrect = ivCorrect;
        this.tvAnswerContent = tvAnswerContent;
    }
}
