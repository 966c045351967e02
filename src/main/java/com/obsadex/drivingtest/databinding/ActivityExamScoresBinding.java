/*
 * Holds typed, final references to the views of a score summary screen. These are a
 * MyDashboardView, a result image and text, text for the score, time used, answered, wrong and
 * unanswered counts, two action controls, and the binding of an included title bar. The subclass
 * fills all eleven once through the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.drivingtest.view.MyDashboardView;

public abstract class ActivityExamScoresBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final MyDashboardView progressScore;
    /**
     * toolbar is a binding object for an included layout, not a View, so the title bar's views are
     * reached through it.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvAnswerCount;
    @NonNull
    public final ShapeTextView tvClose;
    @NonNull
    public final TextView tvErrorCount;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvUnansweredCount;
    @NonNull
    public final TextView tvUseTime;
    @NonNull
    public final TextView tvWrongQuestions;

    /**
     * Parameters follow the field declaration order; the subclass maps them from slots that are
     * not in the same sequence.
     */
    protected ActivityExamScoresBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivResult, MyDashboardView progressScore, IncludeTitleBarBinding toolbar, TextView tvAnswerCount, ShapeTextView tvClose, TextView tvErrorCount, TextView tvResult, TextView tvScore, TextView tvUnansweredCount, TextView tvUseTime, TextView tvWrongQuestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResult = ivResult;
        this.progressScore = progressScore;
        this.toolbar = toolbar;
        this.tvAnswerCount = tvAnswerCount;
        this.tvClose = tvClose;
        this.tvErrorCount = tvErrorCount;
        this.tvResult = tvResult;
        this.tvScore = tvScore;
        this.tvUnansweredCount = tvUnansweredCount;
        this.tvUseTime = tvUseTime;
        this.tvWrongQuestions = tvWrongQuestions;
    }
}
