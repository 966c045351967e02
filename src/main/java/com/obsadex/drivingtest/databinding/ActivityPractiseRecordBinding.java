/*
 * Exposes an ImageView, two ShapeTextViews and a ViewPager2 from one inflated layout as final
 * fields, so screens can use them without looking them up by id. The concrete subclass finds these
 * views and passes them in through the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityPractiseRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ShapeTextView examTv;
    @NonNull
    public final ShapeTextView practiseTv;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view. The fields are final, so these references stay fixed for the life of the binding.
     */
    protected ActivityPractiseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, ShapeTextView examTv, ShapeTextView practiseTv, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.examTv = examTv;
        this.practiseTv = practiseTv;
        this.viewPager = viewPager;
    }
}
