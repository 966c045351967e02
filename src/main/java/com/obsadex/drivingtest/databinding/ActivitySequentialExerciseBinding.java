/*
 * Exposes the views of one layout as final fields: twelve TextViews, a ShapeTextView, two
 * ImageViews, and a nested IncludeTitleBarBinding for an included title bar. The concrete subclass
 * finds all of them and passes them in once through the protected constructor, so callers can read
 * every field as soon as construction finishes.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySequentialExerciseBinding extends ViewDataBinding {
    @NonNull
    public final TextView allQuestions;
    @NonNull
    public final TextView collectQuestions;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final TextView specialExercise;
    @NonNull
    public final TextView startExercise;
    /**
     * This field is a binding of its own, not a view; the included layout's views are reached
     * through it, as in toolbar's fields.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvAccuracy;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvCollectCount;
    @NonNull
    public final ShapeTextView tvLogin;
    @NonNull
    public final TextView tvTotalCount;
    @NonNull
    public final TextView tvWrongCount;
    @NonNull
    public final TextView vipExercise;
    @NonNull
    public final TextView wrongQuestions;

    /**
     * Receives sixteen references in alphabetical order and assigns each to its matching final
     * field after ViewDataBinding is set up. The subclass must supply them in this exact order,
     * since several parameters share the TextView type and a swap would compile without error.
     */
    protected ActivitySequentialExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allQuestions, TextView collectQuestions, ImageView ivAvatar, ImageView ivBanner, TextView specialExercise, TextView startExercise, IncludeTitleBarBinding toolbar, TextView tvAccuracy, TextView tvCarType, TextView tvCity, TextView tvCollectCount, ShapeTextView tvLogin, TextView tvTotalCount, TextView tvWrongCount, TextView vipExercise, TextView wrongQuestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allQuestions = allQuestions;
        this.collectQuestions = collectQuestions;
        this.ivAvatar = ivAvatar;
        this.ivBanner = ivBanner;
        this.specialExercise = specialExercise;
        this.startExercise = startExercise;
        this.toolbar = toolbar;
        this.tvAccuracy = tvAccuracy;
        this.tvCarType = tvCarType;
        this.tvCity = tvCity;
        this.tvCollectCount = tvCollectCount;
        this.tvLogin = tvLogin;
        this.tvTotalCount = tvTotalCount;
        this.tvWrongCount = tvWrongCount;
        this.vipExercise = vipExercise;
        this.wrongQuestions = wrongQuestions;
    }
}
