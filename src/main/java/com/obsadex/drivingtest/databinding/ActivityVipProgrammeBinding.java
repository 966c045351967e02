/*
 * Holds final references to a back ImageView, two TextView subject tabs and a ViewPager2, passed
 * in once through the protected constructor. There is no nested title-bar binding; the back button
 * is a plain ImageView left for the caller to wire up.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityVipProgrammeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvSubjectFour;
    @NonNull
    public final TextView tvSubjectOne;
    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityVipProgrammeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvSubjectFour, TextView tvSubjectOne, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvSubjectFour = tvSubjectFour;
        this.tvSubjectOne = tvSubjectOne;
        this.viewPager = viewPager;
    }
}
