/*
 * Holds direct references to the answer screen's views. These are the back and favorite icons, the
 * right, error and countdown readouts, and the two mode switches. It also holds the previous,
 * next, menu and submit controls and the question pager.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnswerBack;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final LinearLayout llPracticeCount;
    @NonNull
    public final TextView tvErrorCount;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvRightCount;
    @NonNull
    public final TextView tvMenu;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPre;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final ShapeTextView tvReciteMode;
    @NonNull
    public final ShapeTextView tvAnswerMode;
    @NonNull
    public final ViewPager2 vpQuestions;

    /**
     * Parameter order is the contract with the subclass, which passes each view in this order
     * whatever slot it was found in. A mismatch would put the wrong view behind a field or fail a
     * cast.
     */
    protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnswerBack, ImageView ivFavorite, LinearLayout llPracticeCount, TextView tvErrorCount, TextView tvCountdown, TextView tvRightCount, TextView tvMenu, TextView tvNext, TextView tvPre, TextView tvSubmit, ShapeTextView tvReciteMode, ShapeTextView tvAnswerMode, ViewPager2 vpQuestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnswerBack = ivAnswerBack;
        this.ivFavorite = ivFavorite;
        this.llPracticeCount = llPracticeCount;
        this.tvErrorCount = tvErrorCount;
        this.tvCountdown = tvCountdown;
        this.tvRightCount = tvRightCount;
        this.tvMenu = tvMenu;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvSubmit = tvSubmit;
        this.tvReciteMode = tvReciteMode;
        this.tvAnswerMode = tvAnswerMode;
        this.vpQuestions = vpQuestions;
    }
}
